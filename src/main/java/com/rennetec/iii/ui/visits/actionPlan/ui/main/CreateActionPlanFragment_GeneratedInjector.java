package com.rennetec.iii.ui.visits.actionPlan.ui.main;

/**
 * Field injection hook for CreateActionPlanFragment; it has no constructor parameters.
 */
public interface CreateActionPlanFragment_GeneratedInjector {
  /**
   * The fragment component implements this to fill in the fragment's injected fields.
   */
  void injectCreateActionPlanFragment(CreateActionPlanFragment createActionPlanFragment);
}
