package com.rennetec.iii.ui.routes;

/**
 * Field injection hook for RoleVerticalSelectorDialogFragment; it has no constructor parameters.
 */
public interface RoleVerticalSelectorDialogFragment_GeneratedInjector {
  void injectRoleVerticalSelectorDialogFragment(RoleVerticalSelectorDialogFragment roleVerticalSelectorDialogFragment);
}
