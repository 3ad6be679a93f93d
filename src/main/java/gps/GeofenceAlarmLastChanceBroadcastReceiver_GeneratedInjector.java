package gps;

/**
 * Injects the receiver's members from the Hilt dependency graph
 */

public interface GeofenceAlarmLastChanceBroadcastReceiver_GeneratedInjector {
  /**
   * Hilt entry point that injects the last-chance receiver's fields.
   */
  void injectGeofenceAlarmLastChanceBroadcastReceiver(GeofenceAlarmLastChanceBroadcastReceiver geofenceAlarmLastChanceBroadcastReceiver);
}
