/*
 * Describes the binding object for the activity_supervision layout: one final field for each of
 * eleven identified views, plus two bindable variables, a SupervisionViewModel and a
 * SupervisionHandler. Every static factory ends in ViewDataBinding, either inflateInternal to
 * create the views from R.layout.activity_supervision or bind to attach to views that already
 * exist. The object that comes back is a concrete subclass that implements the two abstract
 * setters. Callers store the variables through those setters and read them back through the
 * getters.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.supervision.SupervisionHandler;
import com.rennetec.iii.ui.supervision.SupervisionViewModel;

public abstract class ActivitySupervisionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutSupervision;

  @NonNull
  public final LinearLayout calendarViewContainerSupervision;

  @NonNull
  public final CompactCalendarView calendarViewSupervision;

  @NonNull
  public final View centerInParent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutSupervision;

  @NonNull
  public final ImageView datePickerArrowSupervision;

  @NonNull
  public final RelativeLayout datePickerButtonSupervision;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final FragmentContainerView supervisionContainer;

  @NonNull
  public final TextView titleSupervision;

  @NonNull
  public final Toolbar toolbarSupervision;

  /**
   * Holds whatever the subclass setter last stored and stays null until setViewModel runs;
   * getViewModel returns it as is.
   */
  @Bindable
  protected SupervisionViewModel mViewModel;

  @Bindable
  protected SupervisionHandler mHandler;

  /**
   * Only the view fields are filled here, while the two variables stay null; _localFieldCount
   * passes straight to ViewDataBinding, which uses it for the number of observed fields this
   * binding tracks.
   */
  protected ActivitySupervisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutSupervision, LinearLayout calendarViewContainerSupervision,
      CompactCalendarView calendarViewSupervision, View centerInParent,
      CollapsingToolbarLayout collapsingToolbarLayoutSupervision,
      ImageView datePickerArrowSupervision, RelativeLayout datePickerButtonSupervision,
      TextInputEditText editTextSearch, FragmentContainerView supervisionContainer,
      TextView titleSupervision, Toolbar toolbarSupervision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutSupervision = appBarLayoutSupervision;
    this.calendarViewContainerSupervision = calendarViewContainerSupervision;
    this.calendarViewSupervision = calendarViewSupervision;
    this.centerInParent = centerInParent;
    this.collapsingToolbarLayoutSupervision = collapsingToolbarLayoutSupervision;
    this.datePickerArrowSupervision = datePickerArrowSupervision;
    this.datePickerButtonSupervision = datePickerButtonSupervision;
    this.editTextSearch = editTextSearch;
    this.supervisionContainer = supervisionContainer;
    this.titleSupervision = titleSupervision;
    this.toolbarSupervision = toolbarSupervision;
  }

  /**
   * Abstract so the concrete binding decides what storing a view model involves; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable SupervisionViewModel viewModel);

  @Nullable
  public SupervisionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable SupervisionHandler handler);

  @Nullable
  public SupervisionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none has been set;
    // attachToRoot true adds the inflated views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_supervision under root and returns the binding for it, typed as
    // this class; component may be null.
    return ViewDataBinding.<ActivitySupervisionBinding>inflateInternal(inflater, R.layout.activity_supervision, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the views are attached nowhere and get no parent layout params,
    // so the caller places getRoot() itself.
    return ViewDataBinding.<ActivitySupervisionBinding>inflateInternal(inflater, R.layout.activity_supervision, null, false, component);
  }

  public static ActivitySupervisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id on view and returns a ViewDataBinding,
    // which the cast narrows to this type.
    return (ActivitySupervisionBinding)bind(component, view, R.layout.activity_supervision);
  }
}
