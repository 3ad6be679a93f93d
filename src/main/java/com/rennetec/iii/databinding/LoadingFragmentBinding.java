/*
 * Holds typed references to the three id-bearing views of the loading_fragment layout, with static
 * factories that either inflate that layout or attach a binding to a view tree that already
 * exists. Each overload without a component argument forwards to its deprecated twin using
 * DataBindingUtil's default component. The twin hands the layout id R.layout.loading_fragment to
 * ViewDataBinding, which builds the concrete binding for that layout. The view fields are final
 * and set only in the constructor, so a binding keeps the views it was created with.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Data-binding base for the logout progress screen (layout loading_fragment).
 */
public abstract class LoadingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View loadingButton;

  @NonNull
  public final TextView loadingStatusText;

  @NonNull
  public final TextView loadingText;

  /**
   * Subclasses pass views they have already located in the inflated tree; _localFieldCount is how
   * many observable fields the base class tracks, which LoadingFragmentBindingImpl sets to 0.
   */
  protected LoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingButton,
      TextView loadingStatusText,
      TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingButton = loadingButton;
    this.loadingStatusText = loadingStatusText;
    this.loadingText = loadingText;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the resulting view is detached and
    // gets no layout parameters from a container.
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, null, false, component);
  }

  public static LoadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from loading_fragment, because the lookup is
    // keyed by that layout id.
    return (LoadingFragmentBinding)bind(component, view, R.layout.loading_fragment);
  }
}
