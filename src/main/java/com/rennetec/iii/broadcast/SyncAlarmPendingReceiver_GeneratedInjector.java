/*
 * Declares one method that fills the injectable fields of a SyncAlarmPendingReceiver.
 */
package com.rennetec.iii.broadcast;

public interface SyncAlarmPendingReceiver_GeneratedInjector {
  void injectSyncAlarmPendingReceiver(SyncAlarmPendingReceiver syncAlarmPendingReceiver);
}
