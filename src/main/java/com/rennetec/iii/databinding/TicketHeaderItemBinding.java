/*
 * Wraps the ticket_header_item layout, a LinearLayout root holding one required TextView,
 * titleSection. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then passes the view to bind. bind looks up titleSection and throws if it is absent.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class TicketHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleSection;

  private TicketHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleSection) {
    this.rootView = rootView;
    this.titleSection = titleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false still lets the parent shape the root's layout params.
    View root = inflater.inflate(R.layout.ticket_header_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still naming the missing view,
    // for the message below.
    missingId: {
      id = R.id.titleSection;
      TextView titleSection = rootView.findViewById(id);
      if (titleSection == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new TicketHeaderItemBinding((LinearLayout) rootView, titleSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
