/*
 * Typed handle over the list_ticket_item layout, giving final references to its seven views,
 * including the root container and a nested RecyclerView. Static inflate and bind overloads build
 * or attach the concrete binding. The ones without a component argument use DataBindingUtil's
 * default component and forward to the deprecated ones, which pass R.layout.list_ticket_item to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

/**
 * Data-binding base for one ticket of the ticket list; the root carries ticketContainer (layout
 * list_ticket_item).
 */
public abstract class ListTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberTicket;

  @NonNull
  public final ImageView photoAssignedRole;

  @NonNull
  public final TextView status;

  @NonNull
  public final View statusplot;

  /**
   * A nested list inside each item that this binding only exposes, so its adapter and layout
   * manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView tagsTicketRV;

  /**
   * This is the layout root; the Impl fills it from slot 0 of the view array.
   */
  @NonNull
  public final View ticketContainer;

  @NonNull
  public final TextView titleTicket;

  /**
   * Parameters run in alphabetical field order, which differs from the slot order used by the
   * Impl, so each cast there picks its own index.
   */
  protected ListTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberTicket,
      ImageView photoAssignedRole,
      TextView status,
      View statusplot,
      RecyclerView tagsTicketRV,
      View ticketContainer,
      TextView titleTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTicket = numberTicket;
    this.photoAssignedRole = photoAssignedRole;
    this.status = status;
    this.statusplot = statusplot;
    this.tagsTicketRV = tagsTicketRV;
    this.ticketContainer = ticketContainer;
    this.titleTicket = titleTicket;
  }

  @NonNull
  public static ListTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTicketItemBinding>inflateInternal(inflater, R.layout.list_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ListTicketItemBinding>inflateInternal(inflater, R.layout.list_ticket_item, null, false, component);
  }

  public static ListTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTicketItemBinding)bind(component, view, R.layout.list_ticket_item);
  }
}
