/*
 * Injects CreateTicketActivity's dependencies once, before BaseActivity's onCreate, by getting the
 * component from itself as a holder and calling that component's CreateTicketActivity injector.
 */
package com.rennetec.iii.ui.tickets.add;

import android.os.Bundle;

import com.rennetec.iii.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateTicketActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so injected fields are already set while the base
    // class creates the activity.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateTicketActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateTicketActivity(UnsafeCasts.<CreateTicketActivity>unsafeCast(this));
    }
  }
}
