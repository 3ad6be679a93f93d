/*
 * Declares the view fields and two bindable variables, a view model and a handler, for
 * R.layout.activity_invitation, and offers the static entry points that create a binding. The
 * component-free inflate and bind overloads pass DataBindingUtil.getDefaultComponent() on to the
 * component-taking ones. Those use ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The subclass fills the fields through the constructor and implements both
 * setters, which mark dirty flags and schedule a rebind.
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
import com.rennetec.iii.ui.invitation.InvitationHandler;
import com.rennetec.iii.ui.invitation.InvitationViewModel;

public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout etCodeLayout;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final ImageButton invitationBack;

  @NonNull
  public final TextInputEditText invitationCode;

  @NonNull
  public final MaterialButton invitationDone;

  @NonNull
  public final TextInputEditText invitationEmail;

  @NonNull
  public final ProgressBar invitationProgressbar;

  @NonNull
  public final TextView invitationStep;

  @NonNull
  public final TextView invitationSubtitle;

  @NonNull
  public final TextView invitationTitle;

  /**
   * Supplies the code and email text shown in the two inputs and receives edits back through the
   * subclass's inverse listeners; while it is null, edits are dropped and a rebind writes null
   * text to both inputs.
   */
  @Bindable
  protected InvitationViewModel mViewModel;

  /**
   * Receives the back and done clicks; it is read at click time, so it may be null or replaced
   * without rebinding the buttons.
   */
  @Bindable
  protected InvitationHandler mHandler;

  /**
   * Each view argument is stored in the final field of the same name, so the parameter order must
   * match the subclass's call.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etCodeLayout, TextInputLayout etEmailLayout, ImageButton invitationBack,
      TextInputEditText invitationCode, MaterialButton invitationDone,
      TextInputEditText invitationEmail, ProgressBar invitationProgressbar,
      TextView invitationStep, TextView invitationSubtitle, TextView invitationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodeLayout = etCodeLayout;
    this.etEmailLayout = etEmailLayout;
    this.invitationBack = invitationBack;
    this.invitationCode = invitationCode;
    this.invitationDone = invitationDone;
    this.invitationEmail = invitationEmail;
    this.invitationProgressbar = invitationProgressbar;
    this.invitationStep = invitationStep;
    this.invitationSubtitle = invitationSubtitle;
    this.invitationTitle = invitationTitle;
  }

  public abstract void setViewModel(@Nullable InvitationViewModel viewModel);

  @Nullable
  public InvitationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable InvitationHandler handler);

  @Nullable
  public InvitationHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // tree is added to.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
