/*
 * Turns the item_single_line layout into an object holding its LinearLayout root and one TextView.
 * inflate creates the tree and hands it to bind, which checks for the text view before building
 * the object. The root is also exposed as parentView, so both fields refer to the same view.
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

public final class ItemSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView textReport;

  private ItemSingleLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView,
      @NonNull TextView textReport) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.textReport = textReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach passed as false, the parent only supplies layout params; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleLineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // parentView is the root itself, obtained by a cast with no lookup, so it cannot be missing;
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout parentView = (LinearLayout) rootView;

      // textReport is the only child that is looked up, so it is the only id the error message can
      // name.
      id = R.id.textReport;
      TextView textReport = rootView.findViewById(id);
      if (textReport == null) {
        break missingId;
      }

      // rootView and parentView receive the same object.
      return new ItemSingleLineBinding((LinearLayout) rootView, parentView, textReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
