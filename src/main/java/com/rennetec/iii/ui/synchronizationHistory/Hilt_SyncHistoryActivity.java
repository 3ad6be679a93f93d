/*
 * Injects the sync history activity's dependencies once, before the base activity's onCreate runs,
 * by asking the component it holds for an injector and passing itself in.
 */
package com.rennetec.iii.ui.synchronizationHistory;

import android.os.Bundle;

import com.rennetec.iii.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SyncHistoryActivity extends BaseActivity {
  /**
   * Set on the first inject call so later calls, from onCreate or elsewhere, skip the component
   * lookup.
   */
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SyncHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSyncHistoryActivity(UnsafeCasts.<SyncHistoryActivity>unsafeCast(this));
    }
  }
}
