/*
 * Declares the typed view handles and the two bindable variables for the send-code layout: five
 * code entry fields with their outer input layouts, back, continue and resend controls, a progress
 * bar and title texts. Callers create it through inflate or bind, which go through ViewDataBinding
 * to the concrete binding for fragment_send_code, and then supply a SendCodeHandler and a
 * ValidationViewModel. The setters are abstract so the subclass can mark its state dirty and
 * schedule a rebind, while the getters return the last value stored, which may be null.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.rennetec.iii.ui.profile.validation.SendCodeHandler;
import com.rennetec.iii.ui.profile.validation.ValidationViewModel;

public abstract class FragmentSendCodeBinding extends ViewDataBinding {
  /**
   * Outer input layouts etSendCode1 to etSendCode5; the concrete binding writes code text into the
   * sendCode1 to sendCode5 edit texts below, not into these.
   */
  @NonNull
  public final TextInputLayout etSendCode1;

  @NonNull
  public final TextInputLayout etSendCode2;

  @NonNull
  public final TextInputLayout etSendCode3;

  @NonNull
  public final TextInputLayout etSendCode4;

  @NonNull
  public final TextInputLayout etSendCode5;

  @NonNull
  public final TextInputEditText sendCode1;

  @NonNull
  public final TextInputEditText sendCode2;

  @NonNull
  public final TextInputEditText sendCode3;

  @NonNull
  public final TextInputEditText sendCode4;

  @NonNull
  public final TextInputEditText sendCode5;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final ImageButton sendCodeBack;

  @NonNull
  public final MaterialButton sendCodeContinue;

  @NonNull
  public final LinearLayout sendCodeLinear;

  @NonNull
  public final RelativeLayout sendCodeMain;

  @NonNull
  public final ProgressBar sendCodeProgressbar;

  @NonNull
  public final TextView sendCodeSubtitle;

  @NonNull
  public final TextView sendCodeTitle;

  /**
   * The subclass reads this at click time, so a replaced handler takes effect on the next click
   * without any view rebinding.
   */
  @Bindable
  protected SendCodeHandler mHandler;

  /**
   * Source of the five code strings; the subclass copies them into the edit texts on rebind and
   * writes user edits back through the view model's setters.
   */
  @Bindable
  protected ValidationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected FragmentSendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etSendCode1, TextInputLayout etSendCode2, TextInputLayout etSendCode3,
      TextInputLayout etSendCode4, TextInputLayout etSendCode5, TextInputEditText sendCode1,
      TextInputEditText sendCode2, TextInputEditText sendCode3, TextInputEditText sendCode4,
      TextInputEditText sendCode5, TextView sendCodeAgain, ImageButton sendCodeBack,
      MaterialButton sendCodeContinue, LinearLayout sendCodeLinear, RelativeLayout sendCodeMain,
      ProgressBar sendCodeProgressbar, TextView sendCodeSubtitle, TextView sendCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSendCode1 = etSendCode1;
    this.etSendCode2 = etSendCode2;
    this.etSendCode3 = etSendCode3;
    this.etSendCode4 = etSendCode4;
    this.etSendCode5 = etSendCode5;
    this.sendCode1 = sendCode1;
    this.sendCode2 = sendCode2;
    this.sendCode3 = sendCode3;
    this.sendCode4 = sendCode4;
    this.sendCode5 = sendCode5;
    this.sendCodeAgain = sendCodeAgain;
    this.sendCodeBack = sendCodeBack;
    this.sendCodeContinue = sendCodeContinue;
    this.sendCodeLinear = sendCodeLinear;
    this.sendCodeMain = sendCodeMain;
    this.sendCodeProgressbar = sendCodeProgressbar;
    this.sendCodeSubtitle = sendCodeSubtitle;
    this.sendCodeTitle = sendCodeTitle;
  }

  public abstract void setHandler(@Nullable SendCodeHandler handler);

  @Nullable
  public SendCodeHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ValidationViewModel viewModel);

  @Nullable
  public ValidationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_send_code through DataBindingUtil and returns the binding
    // for that layout, attaching to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentSendCodeBinding>inflateInternal(inflater, R.layout.fragment_send_code, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is free-standing and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentSendCodeBinding>inflateInternal(inflater, R.layout.fragment_send_code, null, false, component);
  }

  @NonNull
  public static FragmentSendCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id; the cast narrows the returned base
    // type to this class.
    return (FragmentSendCodeBinding)bind(component, view, R.layout.fragment_send_code);
  }
}
