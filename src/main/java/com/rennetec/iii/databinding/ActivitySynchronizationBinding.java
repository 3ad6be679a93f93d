/*
 * Declares the view-holding type for the activity_synchronization layout, exposing each bound view
 * as a final field plus a bindable SynchronizationHandler. Subclasses pull the views out of the
 * inflated hierarchy and pass them up through the protected constructor. They must also supply
 * setHandler. The static inflate and bind overloads give callers a typed instance. Overloads
 * without a component use the default data binding component, and every path ends in
 * inflateInternal or bind with this layout's id.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.synchronization.SynchronizationHandler;

public abstract class ActivitySynchronizationBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView icNoInternetRed;

  @NonNull
  public final Button loadingButton;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView loadingStatusText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView lostInternetConnection;

  @NonNull
  public final ConstraintLayout relativeParent;

  @NonNull
  public final MaterialCardView slowInternetConnection;

  @NonNull
  public final TextView textSyncLength;

  @NonNull
  public final ViewPager viewPagerTexts;

  /**
   * Holds the handler stored by the subclass's setHandler and read back by getHandler; it is null
   * until one is set.
   */
  @Bindable
  protected SynchronizationHandler mHandler;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass will use. The views arrive already cast by the subclass.
   */
  protected ActivitySynchronizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, ImageView icNoInternetRed, Button loadingButton,
      ImageView loadingImage, ContentLoadingProgressBar loadingProgressBar,
      TextView loadingStatusText, TextView loadingText, TextView lostInternetConnection,
      ConstraintLayout relativeParent, MaterialCardView slowInternetConnection,
      TextView textSyncLength, ViewPager viewPagerTexts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.icNoInternetRed = icNoInternetRed;
    this.loadingButton = loadingButton;
    this.loadingImage = loadingImage;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingStatusText = loadingStatusText;
    this.loadingText = loadingText;
    this.lostInternetConnection = lostInternetConnection;
    this.relativeParent = relativeParent;
    this.slowInternetConnection = slowInternetConnection;
    this.textSyncLength = textSyncLength;
    this.viewPagerTexts = viewPagerTexts;
  }

  /**
   * Implementations decide whether storing a handler also schedules a view update.
   */
  public abstract void setHandler(@Nullable SynchronizationHandler handler);

  @Nullable
  public SynchronizationHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. root may be null when the caller
   * attaches it later.
   */
  @NonNull
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_synchronization and returns the binding created for it.
    return ViewDataBinding.<ActivitySynchronizationBinding>inflateInternal(inflater, R.layout.activity_synchronization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any view group.
    return ViewDataBinding.<ActivitySynchronizationBinding>inflateInternal(inflater, R.layout.activity_synchronization, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from activity_synchronization, this wraps it instead of
   * inflating a new one.
   */
  public static ActivitySynchronizationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySynchronizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (ActivitySynchronizationBinding)bind(component, view, R.layout.activity_synchronization);
  }
}
