/*
 * Wraps the focus_alert_item layout, whose root is a LinearLayout, and holds typed references to
 * five of its views. Callers either inflate the layout through inflate, which then hands the new
 * view to bind, or pass an already inflated view straight to bind. bind looks up each view in a
 * fixed order and fails on the first one it cannot find, so a binding that gets built has every
 * field set.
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
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class FocusAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertAttributeDescription;

  @NonNull
  public final TextView alertAttributeTitle;

  @NonNull
  public final ImageView isAttachment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView photoHolder;

  private FocusAlertItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertAttributeDescription, @NonNull TextView alertAttributeTitle,
      @NonNull ImageView isAttachment, @NonNull LinearLayout linearLayout,
      @NonNull ImageView photoHolder) {
    this.rootView = rootView;
    this.alertAttributeDescription = alertAttributeDescription;
    this.alertAttributeTitle = alertAttributeTitle;
    this.isAttachment = isAttachment;
    // linearLayout is the same object as rootView, since bind passes the cast root for both.
    this.linearLayout = linearLayout;
    this.photoHolder = photoHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false but still passes parent, so the root's layout params come
    // from parent. Attaching happens separately below, and if attachToParent is true then parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.focus_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusAlertItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.alertAttributeDescription;
      TextView alertAttributeDescription = rootView.findViewById(id);
      if (alertAttributeDescription == null) {
        break missingId;
      }

      id = R.id.alertAttributeTitle;
      TextView alertAttributeTitle = rootView.findViewById(id);
      if (alertAttributeTitle == null) {
        break missingId;
      }

      id = R.id.isAttachment;
      ImageView isAttachment = rootView.findViewById(id);
      if (isAttachment == null) {
        break missingId;
      }

      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.photoHolder;
      ImageView photoHolder = rootView.findViewById(id);
      if (photoHolder == null) {
        break missingId;
      }

      return new FocusAlertItemBinding((LinearLayout) rootView, alertAttributeDescription,
          alertAttributeTitle, isAttachment, linearLayout, photoHolder);
    }
    // Only reached through a break, so id is the first view that was not found. For example, a
    // layout lacking photoHolder fails here after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
