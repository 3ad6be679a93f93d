package com.rennetec.iii.ui.visits;

/**
 * Field injection hook for VisitDetailFragment; it has no constructor parameters.
 */
public interface VisitDetailFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected members on the instance passed in.
   */
  void injectVisitDetailFragment(VisitDetailFragment visitDetailFragment);
}
