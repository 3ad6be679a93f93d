/*
 * Gives typed access to the select text and its TextInputLayout in field_select_item. inflate
 * creates a new view tree, optionally under a parent, and bind wraps a view already inflated. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent(), and every
 * path hands R.layout.field_select_item to ViewDataBinding.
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

import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;

/**
 * Data-binding base for a ticket field chosen from another screen: a text inside a TextInputLayout
 * (layout field_select_item).
 */
public abstract class FieldSelectItemBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView select;

  @NonNull
  public final TextInputLayout selectLayout;

  /**
   * The argument order is select, then selectLayout. The types differ, so a swap here is caught at
   * compile time.
   */
  protected FieldSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView select,
      TextInputLayout selectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.selectLayout = selectLayout;
  }

  @NonNull
  public static FieldSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FieldSelectItemBinding>inflateInternal(inflater, R.layout.field_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static FieldSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not generated from a parent.
    return ViewDataBinding.<FieldSelectItemBinding>inflateInternal(inflater, R.layout.field_select_item, null, false, component);
  }

  public static FieldSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldSelectItemBinding)bind(component, view, R.layout.field_select_item);
  }
}
