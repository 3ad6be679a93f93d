/*
 * Declares typed handles for the send-success screen's container, back button, continue button,
 * image, title and subtitle on top of the data binding base class. Every inflate and bind call
 * goes through the data binding library with the activity_send_success layout id, and the concrete
 * subclass supplies the six views through the protected constructor. Overloads without a component
 * argument substitute DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one, so both paths reach the same library calls.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;

/**
 * Abstract, so callers get instances only from the static inflate and bind methods, which return
 * the library-created binding for this layout.
 */
public abstract class ActivitySendSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout recoverMain;

  @NonNull
  public final ImageButton sendBack;

  @NonNull
  public final MaterialButton sendContinue;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final TextView sendSubtitle;

  @NonNull
  public final TextView sendTitle;

  /**
   * Views arrive in this parameter order, which is not the slot order used by the subclass; each
   * argument is matched by position, so reordering parameters here means reordering the subclass's
   * super call too.
   */
  protected ActivitySendSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout recoverMain, ImageButton sendBack, MaterialButton sendContinue,
      ImageView sendImage, TextView sendSubtitle, TextView sendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recoverMain = recoverMain;
    this.sendBack = sendBack;
    this.sendContinue = sendContinue;
    this.sendImage = sendImage;
    this.sendSubtitle = sendSubtitle;
    this.sendTitle = sendTitle;
  }

  @NonNull
  public static ActivitySendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library rather than handled here, so a null root with
    // attachToRoot false yields a detached tree.
    return ViewDataBinding.<ActivitySendSuccessBinding>inflateInternal(inflater, R.layout.activity_send_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendSuccessBinding>inflateInternal(inflater, R.layout.activity_send_success, null, false, component);
  }

  public static ActivitySendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with this layout id and casts the ViewDataBinding
    // it returns to this type.
    return (ActivitySendSuccessBinding)bind(component, view, R.layout.activity_send_success);
  }
}
