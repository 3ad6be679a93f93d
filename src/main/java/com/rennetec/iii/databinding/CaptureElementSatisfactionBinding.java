/*
 * Holds typed references to the views of the capture_element_satisfaction layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and then delegate to bind. bind looks up the required children by id, in
 * a fixed order, and stops at the first one that is missing. In that case it throws a
 * NullPointerException carrying that id's resource name; otherwise it returns a holder whose
 * fields are never null.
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

public final class CaptureElementSatisfactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView faceSatisfaction;

  @NonNull
  public final RelativeLayout layoutSatisfaction;

  @NonNull
  public final ImageView precaptureIndicator;

  @NonNull
  public final ImageView shadowFace;

  @NonNull
  public final TextView titleFace;

  private CaptureElementSatisfactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView faceSatisfaction, @NonNull RelativeLayout layoutSatisfaction,
      @NonNull ImageView precaptureIndicator, @NonNull ImageView shadowFace,
      @NonNull TextView titleFace) {
    this.rootView = rootView;
    this.faceSatisfaction = faceSatisfaction;
    this.layoutSatisfaction = layoutSatisfaction;
    this.precaptureIndicator = precaptureIndicator;
    this.shadowFace = shadowFace;
    this.titleFace = titleFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureElementSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must place getRoot() into a layout
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureElementSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the satisfaction layout itself,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.capture_element_satisfaction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureElementSatisfactionBinding bind(@NonNull View rootView) {
    int id;
    // Every null check jumps past the return to the error code below, with id left on the lookup
    // that failed.
    missingId: {
      id = R.id.face_satisfaction;
      ImageView faceSatisfaction = rootView.findViewById(id);
      if (faceSatisfaction == null) {
        break missingId;
      }

      // Cast after face_satisfaction is already found; a root of another type throws
      // ClassCastException instead of reporting a missing id.
      RelativeLayout layoutSatisfaction = (RelativeLayout) rootView;

      id = R.id.precaptureIndicator;
      ImageView precaptureIndicator = rootView.findViewById(id);
      if (precaptureIndicator == null) {
        break missingId;
      }

      id = R.id.shadow_face;
      ImageView shadowFace = rootView.findViewById(id);
      if (shadowFace == null) {
        break missingId;
      }

      id = R.id.title_face;
      TextView titleFace = rootView.findViewById(id);
      if (titleFace == null) {
        break missingId;
      }

      return new CaptureElementSatisfactionBinding((RelativeLayout) rootView, faceSatisfaction,
          layoutSatisfaction, precaptureIndicator, shadowFace, titleFace);
    }
    // Example: if title_face is missing but the other three views exist, id still equals
    // R.id.title_face here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
