package com.rennetec.iii.ui.visits;

/**
 * Field injection hook for VisitDetailActivity; it has no constructor parameters.
 */
public interface VisitDetailActivity_GeneratedInjector {
  /**
   * Sets the activity's injected members on the instance passed in.
   */
  void injectVisitDetailActivity(VisitDetailActivity visitDetailActivity);
}
