/*
 * Holds typed references to the register screen's text fields, their input layouts, buttons,
 * progress bar and labels, plus two bindable variables. Instances come from the static inflate
 * methods, which inflate R.layout.activity_register, or from bind, which attaches to a view
 * already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The view fields are final
 * and set once in the constructor. setHandler and setViewModel are abstract, and the getters just
 * return mHandler and mViewModel, so what they report depends on the subclass that implements the
 * setters.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.register.RegisterHandler;
import com.rennetec.iii.ui.register.RegisterViewModel;

/**
 * Data-binding base for the register screen: a view model for the six text fields and a handler
 * for the back and done buttons.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final TextInputLayout etLastLayout;

  @NonNull
  public final TextInputLayout etNameLayout;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextInputLayout etRepeatLayout;

  @NonNull
  public final TextInputLayout etSSNLayout;

  @NonNull
  public final ImageButton registerBack;

  @NonNull
  public final MaterialButton registerDone;

  @NonNull
  public final TextInputEditText registerEmail;

  @NonNull
  public final TextInputEditText registerLast;

  @NonNull
  public final TextInputEditText registerName;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final ProgressBar registerProgressbar;

  @NonNull
  public final TextInputEditText registerRepeat;

  @NonNull
  public final TextInputEditText registerSSN;

  @NonNull
  public final TextView registerStep;

  @NonNull
  public final TextView registerSubtitle;

  @NonNull
  public final TextView registerTerms;

  @NonNull
  public final TextView registerTitle;

  @Bindable
  protected RegisterHandler mHandler;

  /**
   * Like mHandler, this is never written here, so getViewModel returns null until a subclass
   * stores a view model.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. Several arguments share a type
   * (six TextInputLayouts and six TextInputEditTexts), so swapping two of them still compiles but
   * wires the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etEmailLayout, TextInputLayout etLastLayout, TextInputLayout etNameLayout,
      TextInputLayout etPasswordLayout, TextInputLayout etRepeatLayout,
      TextInputLayout etSSNLayout, ImageButton registerBack, MaterialButton registerDone,
      TextInputEditText registerEmail, TextInputEditText registerLast,
      TextInputEditText registerName, TextInputEditText registerPassword,
      ProgressBar registerProgressbar, TextInputEditText registerRepeat,
      TextInputEditText registerSSN, TextView registerStep, TextView registerSubtitle,
      TextView registerTerms, TextView registerTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailLayout = etEmailLayout;
    this.etLastLayout = etLastLayout;
    this.etNameLayout = etNameLayout;
    this.etPasswordLayout = etPasswordLayout;
    this.etRepeatLayout = etRepeatLayout;
    this.etSSNLayout = etSSNLayout;
    this.registerBack = registerBack;
    this.registerDone = registerDone;
    this.registerEmail = registerEmail;
    this.registerLast = registerLast;
    this.registerName = registerName;
    this.registerPassword = registerPassword;
    this.registerProgressbar = registerProgressbar;
    this.registerRepeat = registerRepeat;
    this.registerSSN = registerSSN;
    this.registerStep = registerStep;
    this.registerSubtitle = registerSubtitle;
    this.registerTerms = registerTerms;
    this.registerTitle = registerTitle;
  }

  /**
   * Abstract so the layout-specific subclass decides how the handler is stored and rebound; null
   * is allowed.
   */
  public abstract void setHandler(@Nullable RegisterHandler handler);

  @Nullable
  public RegisterHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, and null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root belongs to no parent and gets
    // no layout params from one.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library maps activity_register to a subclass of this type,
    // so callers must pass a view inflated from that layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
