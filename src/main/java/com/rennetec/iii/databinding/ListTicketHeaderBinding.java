/*
 * Typed handle over the list_ticket_header layout that exposes its titleSection TextView. Static
 * inflate and bind overloads create or attach the concrete binding. Those without a component
 * argument supply DataBindingUtil's default component and defer to the deprecated ones, which pass
 * R.layout.list_ticket_header to ViewDataBinding.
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

import com.rennetec.iii.R;

/**
 * Data-binding base for a section title of the ticket list (layout list_ticket_header).
 */
public abstract class ListTicketHeaderBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from slot 1 of the Impl's view array; slot 0 is the root.
   */
  @NonNull
  public final TextView titleSection;

  protected ListTicketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSection = titleSection;
  }

  @NonNull
  public static ListTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTicketHeaderBinding>inflateInternal(inflater, R.layout.list_ticket_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTicketHeaderBinding>inflateInternal(inflater, R.layout.list_ticket_header, null, false, component);
  }

  public static ListTicketHeaderBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from list_ticket_header instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTicketHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding class for this layout id.
    return (ListTicketHeaderBinding)bind(component, view, R.layout.list_ticket_header);
  }
}
