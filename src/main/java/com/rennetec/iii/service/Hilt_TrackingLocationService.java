/*
 * Gives the location-tracking service its dependencies at creation. onCreate runs inject before
 * Service.onCreate. inject gets the component from a ServiceComponentManager that componentManager
 * creates once, then calls the generated injector with this instance. The injected flag and the
 * lock-guarded manager are the only state, and both are set once.
 */
package com.rennetec.iii.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TrackingLocationService: injects its members from the service component before the superclass
 * onCreate runs.
 */
public abstract class Hilt_TrackingLocationService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager first runs. volatile publishes it to threads that read it
   * without the lock.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Order matters: members are in place before the superclass onCreate and whatever follows it.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked once outside the lock for speed and again inside, so only the first caller creates
    // the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((TrackingLocationService_GeneratedInjector) this.generatedComponent()).injectTrackingLocationService(UnsafeCasts.<TrackingLocationService>unsafeCast(this));
    }
  }
}
