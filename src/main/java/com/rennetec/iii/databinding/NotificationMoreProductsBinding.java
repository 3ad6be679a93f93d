/*
 * Holds typed references to the views of the notification_more_products layout: a Chip found by id
 * and the LinearLayout root, also exposed as notificationMoreProduct. inflate creates the tree
 * detached, optionally adds it to a parent, and passes the root to bind. bind throws a
 * NullPointerException naming the chip's id if the chip is absent.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.rennetec.iii.R;

public final class NotificationMoreProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipMoreProduct;

  @NonNull
  public final LinearLayout notificationMoreProduct;

  private NotificationMoreProductsBinding(@NonNull LinearLayout rootView,
      @NonNull Chip chipMoreProduct, @NonNull LinearLayout notificationMoreProduct) {
    this.rootView = rootView;
    this.chipMoreProduct = chipMoreProduct;
    this.notificationMoreProduct = notificationMoreProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMoreProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMoreProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_more_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMoreProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The chip is the only lookup, so it is the only id that can appear in the exception.
      id = R.id.chipMoreProduct;
      Chip chipMoreProduct = rootView.findViewById(id);
      if (chipMoreProduct == null) {
        break missingId;
      }

      // The root is reused as this field; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout notificationMoreProduct = (LinearLayout) rootView;

      return new NotificationMoreProductsBinding((LinearLayout) rootView, chipMoreProduct,
          notificationMoreProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
