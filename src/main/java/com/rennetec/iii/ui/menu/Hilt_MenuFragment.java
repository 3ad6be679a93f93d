package com.rennetec.iii.ui.menu;

import com.rennetec.iii.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for MenuFragment: BaseFragment attaches the component context, this injects MenuFragment's own members.
 */
public abstract class Hilt_MenuFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag makes repeated calls inject MenuFragment's members only once, even across reattach.
    if (!injected) {
      injected = true;
      ((MenuFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMenuFragment(UnsafeCasts.<MenuFragment>unsafeCast(this));
    }
  }
}
