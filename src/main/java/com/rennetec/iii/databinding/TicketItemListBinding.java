/*
 * Wraps the ticket_item_list layout, whose ConstraintLayout root holds text, image and
 * RecyclerView children, and gives typed access to them. inflate inflates without attaching, adds
 * the root to the parent when asked, and passes it to bind. bind looks up each child by id in a
 * fixed order, stopping at the first one missing. The container field is simply the root, so it
 * needs no lookup.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class TicketItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberTicket;

  @NonNull
  public final ImageView photoAssignedRole;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusplot;

  @NonNull
  public final RecyclerView tagsTicketRV;

  /**
   * Same object as rootView, since bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout ticketContainer;

  @NonNull
  public final TextView titleTicket;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so every field is
   * non-null.
   */
  private TicketItemListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numberTicket,
      @NonNull ImageView photoAssignedRole, @NonNull TextView status, @NonNull ImageView statusplot,
      @NonNull RecyclerView tagsTicketRV, @NonNull ConstraintLayout ticketContainer,
      @NonNull TextView titleTicket) {
    this.rootView = rootView;
    this.numberTicket = numberTicket;
    this.photoAssignedRole = photoAssignedRole;
    this.status = status;
    this.statusplot = statusplot;
    this.tagsTicketRV = tagsTicketRV;
    this.ticketContainer = ticketContainer;
    this.titleTicket = titleTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout params; adding is done
    // explicitly below.
    View root = inflater.inflate(R.layout.ticket_item_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after any break id names the view that was not
    // found.
    missingId: {
      id = R.id.numberTicket;
      TextView numberTicket = rootView.findViewById(id);
      if (numberTicket == null) {
        break missingId;
      }

      id = R.id.photoAssignedRole;
      ImageView photoAssignedRole = rootView.findViewById(id);
      if (photoAssignedRole == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusplot;
      ImageView statusplot = rootView.findViewById(id);
      if (statusplot == null) {
        break missingId;
      }

      id = R.id.tagsTicketRV;
      RecyclerView tagsTicketRV = rootView.findViewById(id);
      if (tagsTicketRV == null) {
        break missingId;
      }

      // The root itself serves as the container, so this step can never break out.
      ConstraintLayout ticketContainer = (ConstraintLayout) rootView;

      id = R.id.titleTicket;
      TextView titleTicket = rootView.findViewById(id);
      if (titleTicket == null) {
        break missingId;
      }

      // The casts of rootView require a ConstraintLayout root; another root type throws
      // ClassCastException.
      return new TicketItemListBinding((ConstraintLayout) rootView, numberTicket, photoAssignedRole,
          status, statusplot, tagsTicketRV, ticketContainer, titleTicket);
    }
    // Lookups stop at the first null, so only that view is reported: if status is absent the
    // message names status even when titleTicket is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
