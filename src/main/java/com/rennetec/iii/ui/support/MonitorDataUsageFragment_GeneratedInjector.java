/*
 * Declares one method that fills a MonitorDataUsageFragment's injected members.
 */
package com.rennetec.iii.ui.support;

public interface MonitorDataUsageFragment_GeneratedInjector {
  void injectMonitorDataUsageFragment(MonitorDataUsageFragment monitorDataUsageFragment);
}
