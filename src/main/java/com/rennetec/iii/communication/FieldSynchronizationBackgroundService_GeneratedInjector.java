package com.rennetec.iii.communication;

/**
 * Field injection hook for FieldSynchronizationBackgroundService; it has no constructor parameters.
 */
public interface FieldSynchronizationBackgroundService_GeneratedInjector {
  /**
   * Called by the Hilt component with the service; there are no members to set.
   */
  void injectFieldSynchronizationBackgroundService(FieldSynchronizationBackgroundService fieldSynchronizationBackgroundService);
}
