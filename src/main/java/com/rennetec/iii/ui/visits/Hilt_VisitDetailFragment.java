package com.rennetec.iii.ui.visits;

import com.rennetec.iii.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for VisitDetailFragment: BaseFragment attaches the component context, this injects VisitDetailFragment's own members.
 */
public abstract class Hilt_VisitDetailFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag makes repeated calls, such as on a second attach, inject only once.
    if (!injected) {
      injected = true;
      ((VisitDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVisitDetailFragment(UnsafeCasts.<VisitDetailFragment>unsafeCast(this));
    }
  }
}
