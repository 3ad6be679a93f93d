/*
 * Gives typed access to the EditText and its TextInputLayout in field_edit_item. The inflate
 * overloads create a new view tree, with or without a parent, and bind attaches to a view already
 * inflated from that layout. Each overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent() to the one that has it, and all of them end in
 * ViewDataBinding with R.layout.field_edit_item.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;

/**
 * Data-binding base for an editable ticket field: an EditText inside a TextInputLayout (layout
 * field_edit_item).
 */
public abstract class FieldEditItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout editTextLayout;

  /**
   * The two views are stored as given, so the subclass must pass the EditText first and the layout
   * second.
   */
  protected FieldEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      TextInputLayout editTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextLayout = editTextLayout;
  }

  @NonNull
  public static FieldEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FieldEditItemBinding>inflateInternal(inflater, R.layout.field_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static FieldEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldEditItemBinding>inflateInternal(inflater, R.layout.field_edit_item, null, false, component);
  }

  public static FieldEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from field_edit_item.
    return (FieldEditItemBinding)bind(component, view, R.layout.field_edit_item);
  }
}
