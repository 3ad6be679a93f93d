/*
 * Gets the generated component by casting this activity to a component holder, then injects
 * MainActivity's fields. The injected flag makes inject() a no-op after the first call, whether
 * onCreate or a subclass makes it.
 */
package com.rennetec.iii;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for MainActivity that performs member injection before the superclass onCreate runs.
 */
public abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injection starts, so any second call does nothing.
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
