/*
 * A data-binding base class for field_dropdown_item that exposes an AutoCompleteTextView and a
 * TextInputLayout as final fields and leaves wiring them from the view tree to a concrete
 * subclass. Every inflate and bind overload hands this layout's id to ViewDataBinding, which
 * resolves the matching implementation. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;

public abstract class FieldDropdownItemBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView dropdown;

  @NonNull
  public final TextInputLayout dropdownLayout;

  /**
   * The fields are set once here, and the views are matched by position, so the order must match
   * the subclass's slot casts.
   */
  protected FieldDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView dropdown, TextInputLayout dropdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.dropdownLayout = dropdownLayout;
  }

  @NonNull
  public static FieldDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call that is keyed by the layout id.
    return ViewDataBinding.<FieldDropdownItemBinding>inflateInternal(inflater, R.layout.field_dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static FieldDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached.
    return ViewDataBinding.<FieldDropdownItemBinding>inflateInternal(inflater, R.layout.field_dropdown_item, null, false, component);
  }

  public static FieldDropdownItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldDropdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, so the result is cast back to this
    // class.
    return (FieldDropdownItemBinding)bind(component, view, R.layout.field_dropdown_item);
  }
}
