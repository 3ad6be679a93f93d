package com.rennetec.iii.ui.visits;

/**
 * Field injection hook for VisitInformationDialogFragment; it has no constructor parameters.
 */
public interface VisitInformationDialogFragment_GeneratedInjector {
  /**
   * The component implements this so the fragment's injected fields can be filled in.
   */
  void injectVisitInformationDialogFragment(VisitInformationDialogFragment visitInformationDialogFragment);
}
