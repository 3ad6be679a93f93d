/*
 * Binds the views of the capture_element_ranking_list layout to typed fields so callers can reach
 * each child without doing their own lookups. The two inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind finds each required child by id
 * and builds the holder. If any required id is absent it throws a NullPointerException naming the
 * first one, so the layout and this class must keep the same ids.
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
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class CaptureElementRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemRankingText;

  @NonNull
  public final TextView numberPrecapture;

  private CaptureElementRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView handle, @NonNull ConstraintLayout item,
      @NonNull TextView itemNumber, @NonNull TextView itemRankingText,
      @NonNull TextView numberPrecapture) {
    this.rootView = rootView;
    this.background = background;
    this.handle = handle;
    this.item = item;
    this.itemNumber = itemNumber;
    this.itemRankingText = itemRankingText;
    this.numberPrecapture = numberPrecapture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureElementRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the new view stays detached, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureElementRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent rather than the inflated layout, and bind needs the layout's own root. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.capture_element_ranking_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureElementRankingListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed, so
    // the code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = rootView.findViewById(id);
      if (handle == null) {
        break missingId;
      }

      // item is the root itself, cast rather than looked up; a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_ranking_text;
      TextView itemRankingText = rootView.findViewById(id);
      if (itemRankingText == null) {
        break missingId;
      }

      id = R.id.number_precapture;
      TextView numberPrecapture = rootView.findViewById(id);
      if (numberPrecapture == null) {
        break missingId;
      }

      return new CaptureElementRankingListBinding((ConstraintLayout) rootView, background, handle,
          item, itemNumber, itemRankingText, numberPrecapture);
    }
    // getResourceName turns the integer id into its package:type/entry name, so a missing handle
    // view is reported with a name ending in id/handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
