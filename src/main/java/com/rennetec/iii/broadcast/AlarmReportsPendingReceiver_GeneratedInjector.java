/*
 * Declares one method that fills the injectable fields of an AlarmReportsPendingReceiver.
 */
package com.rennetec.iii.broadcast;

public interface AlarmReportsPendingReceiver_GeneratedInjector {
  void injectAlarmReportsPendingReceiver(AlarmReportsPendingReceiver alarmReportsPendingReceiver);
}
