/*
 * Exposes the ticket_detail_field layout's TextView and ImageView as typed fields of a
 * ViewDataBinding. Callers either inflate the layout through one of four inflate overloads or wrap
 * existing views with bind. The component-less overloads delegate with DataBindingUtil's default
 * component. Every path reaches inflateInternal or the base bind lookup keyed by
 * R.layout.ticket_detail_field.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Data-binding base for one ticket follower (also included by ticket_detail_field_item) (layout
 * ticket_detail_field).
 */
public abstract class TicketDetailFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameUser;

  @NonNull
  public final ImageView photoUser;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected TicketDetailFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameUser,
      ImageView photoUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameUser = nameUser;
    this.photoUser = photoUser;
  }

  @NonNull
  public static TicketDetailFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketDetailFieldBinding>inflateInternal(inflater, R.layout.ticket_detail_field, root, attachToRoot, component);
  }

  @NonNull
  public static TicketDetailFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is not attached and no parent layout parameters are applied.
    return ViewDataBinding.<TicketDetailFieldBinding>inflateInternal(inflater, R.layout.ticket_detail_field, null, false, component);
  }

  public static TicketDetailFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketDetailFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view.
    return (TicketDetailFieldBinding)bind(component, view, R.layout.ticket_detail_field);
  }
}
