/*
 * Injects RegisterActivity's dependencies through the activity's component before BaseActivity's
 * onCreate runs. A flag makes any later inject call do nothing.
 */
package com.rennetec.iii.ui.register;

import android.os.Bundle;

import com.rennetec.iii.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so injected fields are already set when the base
    // class setup runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second call returns at once, even one made
      // during injection.
      injected = true;
      ((RegisterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegisterActivity(UnsafeCasts.<RegisterActivity>unsafeCast(this));
    }
  }
}
