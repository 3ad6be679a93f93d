/*
 * Declares one method that fills the injectable fields of a GpsAndSimReceiver.
 */
package com.rennetec.iii.broadcast;

public interface GpsAndSimReceiver_GeneratedInjector {
  void injectGpsAndSimReceiver(GpsAndSimReceiver gpsAndSimReceiver);
}
