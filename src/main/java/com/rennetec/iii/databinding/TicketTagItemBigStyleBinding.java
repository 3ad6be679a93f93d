/*
 * Holds a typed reference to the Chip of the ticket_tag_item_big_style layout and offers static
 * ways to get one. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those call inflateInternal or bind with this layout's id, and the
 * library builds the concrete subclass, which passes the chip to this constructor.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.rennetec.iii.R;

public abstract class TicketTagItemBigStyleBinding extends ViewDataBinding {
  /**
   * The chip is the layout's root, taken from slot 0 by the concrete binding.
   */
  @NonNull
  public final Chip tag;

  /**
   * The subclass passes 0 as _localFieldCount, as nothing is observed.
   */
  protected TicketTagItemBigStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
  }

  /**
   * Delegates with the default component so both inflate paths behave the same.
   */
  @NonNull
  public static TicketTagItemBigStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketTagItemBigStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketTagItemBigStyleBinding>inflateInternal(inflater, R.layout.ticket_tag_item_big_style, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must add the chip to a hierarchy.
   */
  @NonNull
  public static TicketTagItemBigStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketTagItemBigStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketTagItemBigStyleBinding>inflateInternal(inflater, R.layout.ticket_tag_item_big_style, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating it.
   */
  @NonNull
  public static TicketTagItemBigStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketTagItemBigStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id lets the library pick the matching binding class before the cast.
    return (TicketTagItemBigStyleBinding)bind(component, view, R.layout.ticket_tag_item_big_style);
  }
}
