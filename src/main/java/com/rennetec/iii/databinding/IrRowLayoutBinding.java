/*
 * Gives typed access to the row layout's photo and main container. Either inflate method builds
 * the layout, adds it to a parent only when asked, and hands the root to bind. bind looks up both
 * children by id and throws, naming the first missing one, so any returned instance holds two
 * non-null views.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class IrRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView irPhoto;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Private, so an instance exists only after bind has found both children.
   */
  private IrRowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView irPhoto,
      @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.irPhoto = irPhoto;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.ir_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrRowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id holds the view currently being sought, so a break reports that view; for example, if
    // irPhoto exists but layoutMain is absent, control leaves with id equal to R.id.layoutMain.
    missingId: {
      id = R.id.irPhoto;
      ImageView irPhoto = (ImageView) rootView.findViewById(id);
      if (irPhoto == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = (LinearLayout) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new IrRowLayoutBinding((RelativeLayout) rootView, irPhoto, layoutMain);
    }
    // The error message names the missing view's resource rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
