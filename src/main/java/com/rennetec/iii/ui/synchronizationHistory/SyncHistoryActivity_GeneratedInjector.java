/*
 * Declares the single method a component implements to inject a SyncHistoryActivity's members.
 */
package com.rennetec.iii.ui.synchronizationHistory;

public interface SyncHistoryActivity_GeneratedInjector {
  void injectSyncHistoryActivity(SyncHistoryActivity syncHistoryActivity);
}
