package gps;

// Injects the receiver's members from the Hilt dependency graph

public interface GeofenceAlarmBroadcastReceiver_GeneratedInjector {
  /**
   * Hilt calls this to fill the receiver's injected fields.
   */
  void injectGeofenceAlarmBroadcastReceiver(GeofenceAlarmBroadcastReceiver geofenceAlarmBroadcastReceiver);
}
