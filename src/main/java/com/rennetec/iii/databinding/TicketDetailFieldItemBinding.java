/*
 * Holds typed references to the views of the ticket_detail_field_item layout, including a nested
 * binding for the ticket_detail_field layout it includes, and offers static ways to get one. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those call the inherited inflateInternal or bind with this layout's id.
 * The library then builds the concrete subclass, whose constructor hands the located views to this
 * class's constructor to be stored in public final fields.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

public abstract class TicketDetailFieldItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding for the included ticket_detail_field layout; that layout's views are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final TicketDetailFieldBinding include;

  @NonNull
  public final ImageView lineIsEditable;

  @NonNull
  public final RecyclerView listItemRV;

  @NonNull
  public final TextView titleField;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass passes 1, for the include.
   */
  protected TicketDetailFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TicketDetailFieldBinding include, ImageView lineIsEditable,
      RecyclerView listItemRV, TextView titleField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.lineIsEditable = lineIsEditable;
    this.listItemRV = listItemRV;
    this.titleField = titleField;
  }

  /**
   * Delegates to the component overload with the default component, so both paths inflate the same
   * layout.
   */
  @NonNull
  public static TicketDetailFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketDetailFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketDetailFieldItemBinding>inflateInternal(inflater, R.layout.ticket_detail_field_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static TicketDetailFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketDetailFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketDetailFieldItemBinding>inflateInternal(inflater, R.layout.ticket_detail_field_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static TicketDetailFieldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketDetailFieldItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id lets the library pick the matching binding class; the cast then
    // narrows the general result.
    return (TicketDetailFieldItemBinding)bind(component, view, R.layout.ticket_detail_field_item);
  }
}
