/*
 * Abstract binding for the fragment_validation layout. It holds final references to the layout's
 * container, back button, done button and three text views, plus two bindable variables, a
 * ValidationHandler and a ValidationViewModel. Callers get an instance from the static inflate or
 * bind factories, which delegate to ViewDataBinding with R.layout.fragment_validation. They then
 * supply the variables through the abstract setters that the concrete subclass implements.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.profile.validation.ValidationHandler;
import com.rennetec.iii.ui.profile.validation.ValidationViewModel;

public abstract class FragmentValidationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout recoverMain;

  @NonNull
  public final ImageButton validationBack;

  @NonNull
  public final MaterialButton validationDone;

  @NonNull
  public final TextView validationSkip;

  @NonNull
  public final TextView validationSubtitle;

  @NonNull
  public final TextView validationTitle;

  /**
   * Handler stored by the subclass's setHandler and returned by getHandler; it stays null until a
   * handler is set.
   */
  @Bindable
  protected ValidationHandler mHandler;

  /**
   * View model returned by getViewModel; it stays null until setViewModel stores one.
   */
  @Bindable
  protected ValidationViewModel mViewModel;

  /**
   * The subclass resolves the views and passes them here in this order; the constructor stores
   * each one and hands _localFieldCount to ViewDataBinding unchanged.
   */
  protected FragmentValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout recoverMain, ImageButton validationBack, MaterialButton validationDone,
      TextView validationSkip, TextView validationSubtitle, TextView validationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recoverMain = recoverMain;
    this.validationBack = validationBack;
    this.validationDone = validationDone;
    this.validationSkip = validationSkip;
    this.validationSubtitle = validationSubtitle;
    this.validationTitle = validationTitle;
  }

  public abstract void setHandler(@Nullable ValidationHandler handler);

  @Nullable
  public ValidationHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public ValidationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root is
   * added to root.
   */
  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component; the non-deprecated overloads
    // pass the default component here.
    return ViewDataBinding.<FragmentValidationBinding>inflateInternal(inflater, R.layout.fragment_validation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view comes back detached.
   */
  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValidationBinding>inflateInternal(inflater, R.layout.fragment_validation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_validation instead of inflating a new one.
   */
  public static FragmentValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast assumes the view really is this
    // layout's root.
    return (FragmentValidationBinding)bind(component, view, R.layout.fragment_validation);
  }

  public abstract void setViewModel(@Nullable ValidationViewModel viewModel);
}
