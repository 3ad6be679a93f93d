/*
 * Turns the item_ir_result_parent_single_line layout into an object holding its RelativeLayout
 * root, an ImageView and a TextView. The inflate overloads inflate the layout, attach it only on
 * request and hand the root to bind. bind checks both children before building the object, so a
 * caller never receives a half-filled binding. If a child is absent, bind throws a
 * NullPointerException that names the resource of the first absent child.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ItemIrResultParentSingleLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sectionItemDecorator;

  @NonNull
  public final TextView textParentIRResult;

  private ItemIrResultParentSingleLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sectionItemDecorator, @NonNull TextView textParentIRResult) {
    this.rootView = rootView;
    this.sectionItemDecorator = sectionItemDecorator;
    this.textParentIRResult = textParentIRResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrResultParentSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without a parent, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrResultParentSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the inflater from adding the view, so the root is added at
    // most once, by addView below.
    View root = inflater.inflate(R.layout.item_ir_result_parent_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrResultParentSingleLineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so if both children are absent, the error names
      // sectionItemDecorator.
      id = R.id.sectionItemDecorator;
      ImageView sectionItemDecorator = rootView.findViewById(id);
      if (sectionItemDecorator == null) {
        break missingId;
      }

      id = R.id.textParentIRResult;
      TextView textParentIRResult = rootView.findViewById(id);
      if (textParentIRResult == null) {
        break missingId;
      }

      // This returns only after both lookups have succeeded; the cast requires a RelativeLayout
      // root.
      return new ItemIrResultParentSingleLineBinding((RelativeLayout) rootView,
          sectionItemDecorator, textParentIRResult);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
