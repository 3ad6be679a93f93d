/*
 * Exposes the three views of one ticket attachment row and static factories to inflate
 * ticket_attachment_item or bind an existing tree to it. The overloads without a component
 * argument pass DataBindingUtil's default component to deprecated overloads, which hand the layout
 * id to ViewDataBinding. In the implementation the root is used as container, so that field is the
 * row's outermost view.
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
 * Data-binding base for one attachment of a ticket; the root carries container (layout
 * ticket_attachment_item).
 */
public abstract class TicketAttachmentItemBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final View removeBtn;

  @NonNull
  public final TextView titleAttachment;

  /**
   * Views arrive as container, removeBtn, titleAttachment; a subclass must forward its found views
   * in this order.
   */
  protected TicketAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container,
      View removeBtn,
      TextView titleAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.removeBtn = removeBtn;
    this.titleAttachment = titleAttachment;
  }

  @NonNull
  public static TicketAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot chooses between adding the row to root now or only
    // borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the XML inflated; the generic type sets the returned binding's class.
    return ViewDataBinding.<TicketAttachmentItemBinding>inflateInternal(inflater, R.layout.ticket_attachment_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<TicketAttachmentItemBinding>inflateInternal(inflater, R.layout.ticket_attachment_item, null, false, component);
  }

  public static TicketAttachmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketAttachmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from ticket_attachment_item; otherwise the lookup yields
    // a binding of another type and the cast fails.
    return (TicketAttachmentItemBinding)bind(component, view, R.layout.ticket_attachment_item);
  }
}
