/*
 * View binding for vision_visit_info: inflate builds the layout, and bind finds the status text
 * and the statusplot image under its ConstraintLayout root, throwing a NullPointerException that
 * names whichever id is missing first.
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

public final class VisionVisitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusplot;

  private VisionVisitInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status,
      @NonNull ImageView statusplot) {
    this.rootView = rootView;
    this.status = status;
    this.statusplot = statusplot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisionVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisionVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters here. Attachment follows and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vision_visit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisionVisitInfoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block name the lookup that failed.
    missingId: {
      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusplot;
      ImageView statusplot = rootView.findViewById(R.id.statusplot);
      if (statusplot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new VisionVisitInfoBinding((ConstraintLayout) rootView, status, statusplot);
    }
    // For example, when status exists but statusplot does not, id is R.id.statusplot and the
    // message reads "Missing required view with ID: " plus its package:id/statusplot name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
