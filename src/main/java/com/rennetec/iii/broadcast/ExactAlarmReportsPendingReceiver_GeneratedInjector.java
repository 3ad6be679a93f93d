/*
 * Declares one method that fills the injectable fields of an ExactAlarmReportsPendingReceiver.
 */
package com.rennetec.iii.broadcast;

public interface ExactAlarmReportsPendingReceiver_GeneratedInjector {
  void injectExactAlarmReportsPendingReceiver(
      ExactAlarmReportsPendingReceiver exactAlarmReportsPendingReceiver);
}
