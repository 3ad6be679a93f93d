/*
 * Declares one method that fills the injectable fields of a GeofenceMonitoringReceiver.
 */
package com.rennetec.iii.broadcast;

public interface GeofenceMonitoringReceiver_GeneratedInjector {
  void injectGeofenceMonitoringReceiver(GeofenceMonitoringReceiver geofenceMonitoringReceiver);
}
