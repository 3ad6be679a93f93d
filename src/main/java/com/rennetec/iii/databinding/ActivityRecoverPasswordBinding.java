/*
 * Declares the binding type for R.layout.activity_recover_password. It exposes eight views as
 * public final fields, the bindable view model and handler, and factories. Calls without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout. Subclasses store the
 * variables in their setters; the getters only return mViewModel and mHandler, which are null
 * before any set.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.recoverPassword.RecoverPasswordHandler;
import com.rennetec.iii.ui.recoverPassword.RecoverPasswordViewModel;

/**
 * Data-binding base for the password recovery screen: a view model for the email field and a
 * handler for the back and done buttons.
 */
public abstract class ActivityRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Also gets the done click listener from ActivityRecoverPasswordBindingImpl, since this button
   * is found by id rather than by tag.
   */
  @NonNull
  public final MaterialButton recoverDone;

  /**
   * Two-way bound in ActivityRecoverPasswordBindingImpl: its text follows viewModel.email and
   * edits go back through setEmail.
   */
  @NonNull
  public final TextInputEditText recoverEmail;

  @NonNull
  public final ViewGroup recoverMain;

  @NonNull
  public final RelativeLayout recoverOptions;

  @NonNull
  public final RecyclerView recoverRecyclerViewEmail;

  @NonNull
  public final RecyclerView recoverRecyclerViewPhone;

  @NonNull
  public final ProgressBar recoveryProgressBar;

  /**
   * Read by the Impl's text watcher each time the email text changes, so whichever model is stored
   * at that moment receives the edit.
   */
  @Bindable
  protected RecoverPasswordViewModel mViewModel;

  @Bindable
  protected RecoverPasswordHandler mHandler;

  /**
   * Every view field is fixed here; ActivityRecoverPasswordBindingImpl takes them from slots 2 to
   * 9 of its mapBindings array.
   */
  protected ActivityRecoverPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout emailLayout, MaterialButton recoverDone,
      TextInputEditText recoverEmail, ViewGroup recoverMain, RelativeLayout recoverOptions,
      RecyclerView recoverRecyclerViewEmail, RecyclerView recoverRecyclerViewPhone,
      ProgressBar recoveryProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.recoverDone = recoverDone;
    this.recoverEmail = recoverEmail;
    this.recoverMain = recoverMain;
    this.recoverOptions = recoverOptions;
    this.recoverRecyclerViewEmail = recoverRecyclerViewEmail;
    this.recoverRecyclerViewPhone = recoverRecyclerViewPhone;
    this.recoveryProgressBar = recoveryProgressBar;
  }

  public abstract void setViewModel(@Nullable RecoverPasswordViewModel viewModel);

  @Nullable
  public RecoverPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable RecoverPasswordHandler handler);

  @Nullable
  public RecoverPasswordHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view tree unattached.
    return ViewDataBinding.<ActivityRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_recover_password, null, false, component);
  }

  public static ActivityRecoverPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoverPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a tree already inflated from activity_recover_password and casts it
    // to this type.
    return (ActivityRecoverPasswordBinding)bind(component, view, R.layout.activity_recover_password);
  }
}
