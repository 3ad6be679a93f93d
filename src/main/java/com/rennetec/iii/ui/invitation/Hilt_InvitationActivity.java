/*
 * Base for InvitationActivity that injects its fields once, before the onCreate chain runs,
 * through the component's InvitationActivity_GeneratedInjector.
 */
package com.rennetec.iii.ui.invitation;

import android.os.Bundle;

import com.rennetec.iii.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvitationActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so that fields are set before any setup runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject calls into no-ops.
    if (!injected) {
      injected = true;
      ((InvitationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInvitationActivity((InvitationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
