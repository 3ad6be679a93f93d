package com.rennetec.iii.ui.visits.actionPlan;

/**
 * Field injection hook for CreateActionPlanActivity; it has no constructor parameters.
 */
public interface CreateActionPlanActivity_GeneratedInjector {
  /**
   * The activity component implements this to fill in the activity's injected fields.
   */
  void injectCreateActionPlanActivity(CreateActionPlanActivity createActionPlanActivity);
}
