/*
 * Declares typed handles to the views of the fragment_list_routes_subordinates layout and the
 * static entry points that produce them. Callers either inflate the layout through one of the
 * inflate overloads or wrap an already inflated tree with bind. Both routes end in ViewDataBinding
 * helpers that locate the views and build the concrete subclass, which passes each view into the
 * protected constructor. The public fields are final and set once there, so they stay fixed for
 * the life of the binding. No binding variables are declared, so the class only exposes views.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

public abstract class FragmentListRoutesSubordinatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blankImage;

  @NonNull
  public final TextView blankSubtitle;

  @NonNull
  public final TextView blankTitle;

  @NonNull
  public final ImageButton goToSupervisionMap;

  @NonNull
  public final ExpandableListView listWorkPlansSupervision;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressPlaceSearch2;

  @NonNull
  public final RelativeLayout relativeBlank;

  /**
   * Typed as ConstraintLayout despite its name, so code that casts it to RelativeLayout would
   * fail.
   */
  @NonNull
  public final ConstraintLayout relativeLoading;

  @NonNull
  public final RecyclerView routesSubordinatesRecycler;

  @NonNull
  public final RelativeLayout workdayRelative;

  @NonNull
  public final RelativeLayout workdayRelativeSupervision;

  @NonNull
  public final ImageView workdayStatus;

  @NonNull
  public final Chronometer workdayTime;

  /**
   * Receives each view already located by the subclass; _localFieldCount, the number of observable
   * fields the base class tracks, is passed straight through to ViewDataBinding.
   */
  protected FragmentListRoutesSubordinatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blankImage, TextView blankSubtitle, TextView blankTitle,
      ImageButton goToSupervisionMap, ExpandableListView listWorkPlansSupervision,
      LinearLayout options, ProgressBar progressPlaceSearch2, RelativeLayout relativeBlank,
      ConstraintLayout relativeLoading, RecyclerView routesSubordinatesRecycler,
      RelativeLayout workdayRelative, RelativeLayout workdayRelativeSupervision,
      ImageView workdayStatus, Chronometer workdayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankImage = blankImage;
    this.blankSubtitle = blankSubtitle;
    this.blankTitle = blankTitle;
    this.goToSupervisionMap = goToSupervisionMap;
    this.listWorkPlansSupervision = listWorkPlansSupervision;
    this.options = options;
    this.progressPlaceSearch2 = progressPlaceSearch2;
    this.relativeBlank = relativeBlank;
    this.relativeLoading = relativeLoading;
    this.routesSubordinatesRecycler = routesSubordinatesRecycler;
    this.workdayRelative = workdayRelative;
    this.workdayRelativeSupervision = workdayRelativeSupervision;
    this.workdayStatus = workdayStatus;
    this.workdayTime = workdayTime;
  }

  @NonNull
  public static FragmentListRoutesSubordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that never configured a
    // component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListRoutesSubordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and hands the root to data binding, which
    // builds the concrete implementation; when attachToRoot is true the inflated tree is also
    // added to root.
    return ViewDataBinding.<FragmentListRoutesSubordinatesBinding>inflateInternal(inflater, R.layout.fragment_list_routes_subordinates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListRoutesSubordinatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListRoutesSubordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentListRoutesSubordinatesBinding>inflateInternal(inflater, R.layout.fragment_list_routes_subordinates, null, false, component);
  }

  public static FragmentListRoutesSubordinatesBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere; the view must be the root of
    // fragment_list_routes_subordinates, because the layout id passed below decides which binding
    // class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListRoutesSubordinatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that layout id being mapped to this binding type.
    return (FragmentListRoutesSubordinatesBinding)bind(component, view, R.layout.fragment_list_routes_subordinates);
  }
}
