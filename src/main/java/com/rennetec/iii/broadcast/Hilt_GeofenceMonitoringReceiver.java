/*
 * GeofenceMonitoringReceiver's fields come from the component that
 * BroadcastReceiverComponentManager finds for the receiving context, and they are injected on the
 * first broadcast only. A volatile flag, checked outside and inside a private lock, stops a second
 * injection.
 */
package com.rennetec.iii.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GeofenceMonitoringReceiver: the subclass calls super.onReceive first, which injects its members from the
 * application's component once.
 */
public abstract class Hilt_GeofenceMonitoringReceiver extends BroadcastReceiver {
  /**
   * Volatile so the check outside the lock sees the latest value.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((GeofenceMonitoringReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectGeofenceMonitoringReceiver(UnsafeCasts.<GeofenceMonitoringReceiver>unsafeCast(this));
          // Raised only after the injector returns, so a reader that sees true never finds fields
          // left unset.
          injected = true;
        }
      }
    }
  }
}
