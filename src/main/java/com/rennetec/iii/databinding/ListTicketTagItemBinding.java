/*
 * Typed handle over the list_ticket_tag_item layout that exposes its single TextView as
 * tagTextView. The inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those give
 * R.layout.list_ticket_tag_item to ViewDataBinding so it builds the concrete binding.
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
 * Data-binding base for one read-only ticket tag (layout list_ticket_tag_item).
 */
public abstract class ListTicketTagItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 1 of the Impl's view array; the root in slot 0 is not
   * exposed here.
   */
  @NonNull
  public final TextView tagTextView;

  protected ListTicketTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTextView = tagTextView;
  }

  @NonNull
  public static ListTicketTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTicketTagItemBinding>inflateInternal(inflater, R.layout.list_ticket_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListTicketTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTicketTagItemBinding>inflateInternal(inflater, R.layout.list_ticket_tag_item, null, false, component);
  }

  public static ListTicketTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTicketTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_ticket_tag_item for the cast to this type to hold.
    return (ListTicketTagItemBinding)bind(component, view, R.layout.list_ticket_tag_item);
  }
}
