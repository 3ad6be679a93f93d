/*
 * Injects the push-messaging service's dependencies before FirebaseMessagingService's own onCreate
 * runs. onCreate calls inject, which asks the lazily built ServiceComponentManager for the
 * component and hands this instance to the generated injector. generatedComponent reads the same
 * manager, so injection and any later component lookup share one component.
 */
package com.rennetec.iii.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NotificationFirebaseService: injects its members from the service component before the superclass
 * onCreate runs.
 */
public abstract class Hilt_NotificationFirebaseService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Built on first demand and kept for the life of the service. volatile lets the unlocked check
   * in componentManager see it safely.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection first, so injected fields are ready before the superclass starts any work.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The unlocked check is the fast path. The locked re-check stops a second manager from being
    // made when two threads race here.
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
    // Guarded by the flag so a second call cannot inject twice.
    if (!injected) {
      injected = true;
      ((NotificationFirebaseService_GeneratedInjector) this.generatedComponent()).injectNotificationFirebaseService(UnsafeCasts.<NotificationFirebaseService>unsafeCast(this));
    }
  }
}
