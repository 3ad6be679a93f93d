/*
 * Base of the tickets screen binding. It exposes the layout's views, including a nested
 * TicketViewEditFieldBinding for the status filter sheet, and holds two bindable variables: a
 * TicketViewModel and a TicketHandler. The setters are abstract so the concrete subclass can mark
 * its dirty flags, notify the change and request a rebind. The getters only return the protected
 * fields. Static inflate and bind overloads resolve R.layout.fragment_tickets, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.tickets.TicketHandler;
import com.rennetec.iii.ui.tickets.TicketViewModel;

public abstract class FragmentTicketsBinding extends ViewDataBinding {
  public final FloatingActionButton addTicketButton;

  public final ImageView blankImage;

  public final TextView blankTitle;

  /**
   * A nested binding rather than a view. The concrete subclass forwards invalidation, pending
   * state, lifecycle owner and bind passes to it.
   */
  public final TicketViewEditFieldBinding filterStatusBottomSheet;

  public final RelativeLayout layoutNoTickets;

  public final RelativeLayout loadingMoreTickets;

  public final RecyclerView recyclerViewFilters;

  public final RecyclerView recyclerViewTickets;

  public final SwipeRefreshLayout refreshList;

  public final LinearLayout unclickableLayout;

  /**
   * Set through setViewModel so the subclass can flag it dirty. It stays null until a view model
   * is supplied, and the binding tolerates that.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  @Bindable
  protected TicketHandler mHandler;

  /**
   * _localFieldCount is the number of observables the subclass watches. The concrete subclass
   * passes 2.
   */
  protected FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addTicketButton, ImageView blankImage, TextView blankTitle,
      TicketViewEditFieldBinding filterStatusBottomSheet, RelativeLayout layoutNoTickets,
      RelativeLayout loadingMoreTickets, RecyclerView recyclerViewFilters,
      RecyclerView recyclerViewTickets, SwipeRefreshLayout refreshList,
      LinearLayout unclickableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTicketButton = addTicketButton;
    this.blankImage = blankImage;
    this.blankTitle = blankTitle;
    this.filterStatusBottomSheet = filterStatusBottomSheet;
    this.layoutNoTickets = layoutNoTickets;
    this.loadingMoreTickets = loadingMoreTickets;
    this.recyclerViewFilters = recyclerViewFilters;
    this.recyclerViewTickets = recyclerViewTickets;
    this.refreshList = refreshList;
    this.unclickableLayout = unclickableLayout;
  }

  /**
   * Implementations must record the change and request a rebind, so assigning the field directly
   * would skip the view update.
   */
  public abstract void setViewModel(TicketViewModel viewModel);

  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(TicketHandler handler);

  public TicketHandler getHandler() {
    return mHandler;
  }

  public static FragmentTicketsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast inside inflateInternal assumes the layout's binding class is this one.
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, root, attachToRoot, component);
  }

  public static FragmentTicketsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, null, false, component);
  }

  public static FragmentTicketsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketsBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from fragment_tickets.
    return (FragmentTicketsBinding)bind(component, view, R.layout.fragment_tickets);
  }
}
