/*
 * Holds typed references to the views of the ticket_tag_add_item layout, a TextInputLayout with an
 * AutoCompleteTextView inside it, and offers static ways to get one. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal or bind with this layout's id, and the library builds the concrete subclass,
 * whose constructor stores the two views here.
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

public abstract class TicketTagAddItemBinding extends ViewDataBinding {
  /**
   * The layout's root, which wraps the text field.
   */
  @NonNull
  public final TextInputLayout addTagLayout;

  /**
   * Text field inside addTagLayout; it is the only child view this binding exposes.
   */
  @NonNull
  public final AutoCompleteTextView addTagTV;

  /**
   * The subclass passes 0 as _localFieldCount, as this layout observes nothing.
   */
  protected TicketTagAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addTagLayout, AutoCompleteTextView addTagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagLayout = addTagLayout;
    this.addTagTV = addTagTV;
  }

  /**
   * Delegates with the default component so both inflate paths behave the same.
   */
  @NonNull
  public static TicketTagAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketTagAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketTagAddItemBinding>inflateInternal(inflater, R.layout.ticket_tag_add_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to add the root to a hierarchy.
   */
  @NonNull
  public static TicketTagAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketTagAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketTagAddItemBinding>inflateInternal(inflater, R.layout.ticket_tag_add_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  @NonNull
  public static TicketTagAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketTagAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id lets the library pick the matching binding class before the cast.
    return (TicketTagAddItemBinding)bind(component, view, R.layout.ticket_tag_add_item);
  }
}
