/*
 * Declares the binding type for R.layout.activity_login: six view fields, the two bindable
 * variables and static ways to get an instance. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They then reach the overloads that call
 * ViewDataBinding.inflateInternal with this layout, and bind does the same for a view tree that is
 * already inflated. Subclasses implement setViewModel and setHandler. The getters here only return
 * the stored fields, so both read null until a setter runs.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.login.LoginHandler;
import com.rennetec.iii.ui.login.LoginViewModel;

/**
 * Data-binding base for the login screen: a view model for the email and password fields and a
 * handler for the buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final View layoutMigrationV2;

  @NonNull
  public final View loginDone;

  @NonNull
  public final View loginParent;

  @NonNull
  public final ProgressBar loginProgressbar;

  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected LoginHandler mHandler;

  /**
   * Stores each view as given for direct access by callers; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields, and ActivityLoginBindingImpl passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etEmailLayout, TextInputLayout etPasswordLayout, View layoutMigrationV2,
      View loginDone, View loginParent, ProgressBar loginProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailLayout = etEmailLayout;
    this.etPasswordLayout = etPasswordLayout;
    this.layoutMigrationV2 = layoutMigrationV2;
    this.loginDone = loginDone;
    this.loginParent = loginParent;
    this.loginProgressbar = loginProgressbar;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable LoginHandler handler);

  @Nullable
  public LoginHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view tree comes back unattached and
    // the caller adds binding.getRoot() itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view tree already inflated from activity_login; the result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
