package com.rennetec.iii.ui.routes;

/**
 * Field injection hook for FocusDialogFragment; it has no constructor parameters.
 */
public interface FocusDialogFragment_GeneratedInjector {
  /**
   * Fills the members of the given fragment.
   */
  void injectFocusDialogFragment(FocusDialogFragment focusDialogFragment);
}
