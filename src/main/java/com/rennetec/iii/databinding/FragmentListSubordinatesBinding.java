/*
 * Exposes typed views of the fragment_list_subordinates layout, two bindable variables (a
 * SupervisionHandler and a SupervisionViewModel), and the static factories that create the
 * binding. inflate or bind produce the concrete subclass, which supplies the views to the
 * protected constructor. Callers then give the variables through setHandler and setViewModel,
 * whose bodies live in the subclass, and read them back with the getters here. The getters return
 * the protected fields directly, so they report null until a setter has run.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.supervision.SupervisionHandler;
import com.rennetec.iii.ui.supervision.SupervisionViewModel;

public abstract class FragmentListSubordinatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blankImage;

  @NonNull
  public final TextView blankSubtitle;

  @NonNull
  public final TextView blankTitle;

  @NonNull
  public final RelativeLayout layoutNoSubordinates;

  /**
   * One of two RecyclerViews in this layout; recyclerViewSubordinates below is the other, so keep
   * the two apart when wiring adapters.
   */
  @NonNull
  public final RecyclerView listWorkdaySupervision;

  @NonNull
  public final MaterialCardView percentCard;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final TextView progressSupervisionSubordinates;

  @NonNull
  public final RecyclerView recyclerViewSubordinates;

  @NonNull
  public final SwipeRefreshLayout refreshListSupervision;

  @NonNull
  public final RelativeLayout relativeWorkday;

  @Bindable
  protected SupervisionHandler mHandler;

  /**
   * Written by the subclass's setViewModel; also a layout variable, and may be null.
   */
  @Bindable
  protected SupervisionViewModel mViewModel;

  /**
   * Receives each view already located by the subclass and stores it in the matching final field;
   * the variables are not set here and start as null.
   */
  protected FragmentListSubordinatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blankImage, TextView blankSubtitle, TextView blankTitle,
      RelativeLayout layoutNoSubordinates, RecyclerView listWorkdaySupervision,
      MaterialCardView percentCard, TextView percentLabel, TextView progressSupervisionSubordinates,
      RecyclerView recyclerViewSubordinates, SwipeRefreshLayout refreshListSupervision,
      RelativeLayout relativeWorkday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankImage = blankImage;
    this.blankSubtitle = blankSubtitle;
    this.blankTitle = blankTitle;
    this.layoutNoSubordinates = layoutNoSubordinates;
    this.listWorkdaySupervision = listWorkdaySupervision;
    this.percentCard = percentCard;
    this.percentLabel = percentLabel;
    this.progressSupervisionSubordinates = progressSupervisionSubordinates;
    this.recyclerViewSubordinates = recyclerViewSubordinates;
    this.refreshListSupervision = refreshListSupervision;
    this.relativeWorkday = relativeWorkday;
  }

  /**
   * Abstract so the subclass controls how the handler is stored; null is accepted.
   */
  public abstract void setHandler(@Nullable SupervisionHandler handler);

  @Nullable
  public SupervisionHandler getHandler() {
    // Null until setHandler has been called.
    return mHandler;
  }

  /**
   * Abstract for the same reason as setHandler; null is accepted.
   */
  public abstract void setViewModel(@Nullable SupervisionViewModel viewModel);

  @Nullable
  public SupervisionViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentListSubordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSubordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets data binding build the concrete class;
    // attachToRoot true also adds the tree to root.
    return ViewDataBinding.<FragmentListSubordinatesBinding>inflateInternal(inflater, R.layout.fragment_list_subordinates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListSubordinatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSubordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentListSubordinatesBinding>inflateInternal(inflater, R.layout.fragment_list_subordinates, null, false, component);
  }

  public static FragmentListSubordinatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSubordinatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, and the cast relies on it being this
    // type; the view must be this layout's root.
    return (FragmentListSubordinatesBinding)bind(component, view, R.layout.fragment_list_subordinates);
  }
}
