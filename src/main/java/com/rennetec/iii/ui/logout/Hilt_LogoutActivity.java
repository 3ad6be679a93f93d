/*
 * Injects LogoutActivity's members before BaseActivity.onCreate runs. The component comes from
 * casting this instance to GeneratedComponentManagerHolder, so that cast must succeed at runtime.
 */
package com.rennetec.iii.ui.logout;

import android.os.Bundle;

import com.rennetec.iii.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for LogoutActivity that performs member injection before the superclass onCreate runs.
 */
public abstract class Hilt_LogoutActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Fields are set before BaseActivity's onCreate code runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The flag keeps the injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((LogoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLogoutActivity(UnsafeCasts.<LogoutActivity>unsafeCast(this));
    }
  }
}
