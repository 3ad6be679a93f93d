/*
 * Injects RegisterProfileActivity's dependencies through the activity's component before
 * BaseActivity's onCreate runs. A boolean flag keeps repeated inject calls from injecting twice.
 */
package com.rennetec.iii.ui.registerProfile;

import android.os.Bundle;

import com.rennetec.iii.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterProfileActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This runs before super.onCreate, so injected fields are ready when the base class setup
    // runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a call made again during injection
      // returns at once.
      injected = true;
      ((RegisterProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegisterProfileActivity(UnsafeCasts.<RegisterProfileActivity>unsafeCast(this));
    }
  }
}
