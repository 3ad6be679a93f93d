/*
 * Gives MonitorDataUsageFragment its injection and component access: on attach it wraps the host
 * context and then injects once; getContext, the layout inflater and the default ViewModel factory
 * all go through that wrapper or the fragment component, whose manager is created lazily and
 * thread-safely.
 */
package com.rennetec.iii.ui.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MonitorDataUsageFragment: injects members on attach and wraps the context so views and view models
 * reach the fragment component.
 */
public abstract class Hilt_MonitorDataUsageFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and kept afterwards, so getContext still returns it after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile for the double-checked locking in componentManager, so a manager built on one thread
   * is seen whole by others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MonitorDataUsageFragment() {
    super();
  }

  Hilt_MonitorDataUsageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) calls the deprecated onAttach(Activity) when an activity hosts
    // the fragment, so both overrides can run in one attach; the null check and the injected flag
    // turn the second pass into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails with IllegalStateException, because the
    // wrapper still holds the first context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach there is neither a host context nor a wrapper, so null is returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context that reaches the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
      injected = true;
      ((MonitorDataUsageFragment_GeneratedInjector) this.generatedComponent()).injectMonitorDataUsageFragment(UnsafeCasts.<MonitorDataUsageFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
