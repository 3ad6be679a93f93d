/*
 * Holds a lazily created ActivityComponentManager for CameraDemoActivity, reached through
 * generatedComponent, and injects the activity's fields from it before AppCompatActivity's
 * onCreate. View models asked for without a factory go through Hilt's activity factory when it
 * returns one.
 */
package com.rennetec.iii.camerax;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CameraDemoActivity: holds the activity component, injects members before the superclass onCreate
 * and hands out the view model factory of the component.
 */
public abstract class Hilt_CameraDemoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for double-checked creation: a reader that skips the lock still sees the fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read only on the main thread in onCreate, so the flag has no lock.
   */
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first, so fields are set before the superclass onCreate and anything it
    // restores.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Raised before injecting, so a repeated call does nothing.
      injected = true;
      ((CameraDemoActivity_GeneratedInjector) this.generatedComponent()).injectCameraDemoActivity(UnsafeCasts.<CameraDemoActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When Hilt gives no factory, the default AppCompatActivity factory is used.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
