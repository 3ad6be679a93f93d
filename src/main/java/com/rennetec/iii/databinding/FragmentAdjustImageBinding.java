/*
 * Wraps the fragment_adjust_image layout, rooted in a ConstraintLayout, holding its crop view,
 * crop and back buttons, toolbar and title text. Both inflate overloads build the view tree and
 * pass it to bind, and the one-argument form inflates without a parent and never attaches. bind
 * resolves each child by id and throws a NullPointerException naming the first missing one, so a
 * returned binding has no null fields.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentAdjustImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton adjustImageCrop;

  @NonNull
  public final CropImageView adjustImageCropImageView;

  /**
   * This is the platform android.widget.Toolbar, not the AndroidX one, so the layout must use that
   * class for the findViewById result to fit.
   */
  @NonNull
  public final Toolbar adjustImageToolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView cameraTitle;

  private FragmentAdjustImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton adjustImageCrop, @NonNull CropImageView adjustImageCropImageView,
      @NonNull Toolbar adjustImageToolbar, @NonNull ImageButton backButton,
      @NonNull TextView cameraTitle) {
    this.rootView = rootView;
    this.adjustImageCrop = adjustImageCrop;
    this.adjustImageCropImageView = adjustImageCropImageView;
    this.adjustImageToolbar = adjustImageToolbar;
    this.backButton = backButton;
    this.cameraTitle = cameraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adjust_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adjustImageCrop;
      ImageButton adjustImageCrop = rootView.findViewById(id);
      if (adjustImageCrop == null) {
        break missingId;
      }

      id = R.id.adjustImageCropImageView;
      // CropImageView comes from the edmodo cropper library, and only its presence is checked
      // here, with no image or options set.
      CropImageView adjustImageCropImageView = rootView.findViewById(id);
      if (adjustImageCropImageView == null) {
        break missingId;
      }

      id = R.id.adjustImageToolbar;
      Toolbar adjustImageToolbar = rootView.findViewById(id);
      if (adjustImageToolbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraTitle;
      TextView cameraTitle = rootView.findViewById(id);
      if (cameraTitle == null) {
        break missingId;
      }

      // The root is cast without an id lookup, so a layout whose root is not a ConstraintLayout
      // ends in ClassCastException here.
      return new FragmentAdjustImageBinding((ConstraintLayout) rootView, adjustImageCrop,
          adjustImageCropImageView, adjustImageToolbar, backButton, cameraTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
