/*
 * Declares the data binding type for the action_plan_input_item layout and exposes its text input
 * field, divider and title text view. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, the overloads use DataBindingUtil's default component. ActionPlanInputItemBindingImpl
 * extends this type with the dirty-flag state.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.rennetec.iii.R;

public abstract class ActionPlanInputItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText commentSelectedTextFieldItem;

  @NonNull
  public final MaterialDivider inputDivider;

  @NonNull
  public final TextView titleItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActionPlanInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText commentSelectedTextFieldItem, MaterialDivider inputDivider,
      TextView titleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentSelectedTextFieldItem = commentSelectedTextFieldItem;
    this.inputDivider = inputDivider;
    this.titleItem = titleItem;
  }

  @NonNull
  public static ActionPlanInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionPlanInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<ActionPlanInputItemBinding>inflateInternal(inflater, R.layout.action_plan_input_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionPlanInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionPlanInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<ActionPlanInputItemBinding>inflateInternal(inflater, R.layout.action_plan_input_item, null, false, component);
  }

  public static ActionPlanInputItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionPlanInputItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from action_plan_input_item, since the result is cast to this type.
    return (ActionPlanInputItemBinding)bind(component, view, R.layout.action_plan_input_item);
  }
}
