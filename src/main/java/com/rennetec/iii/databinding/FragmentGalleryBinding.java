/*
 * Looks up ten child views of a layout once under a ConstraintLayout root and holds them in final
 * fields, so callers skip repeated findViewById calls. Both inflate overloads inflate the layout
 * and funnel into bind. bind builds the instance only if every view is found, and otherwise throws
 * with the missing id's resource name.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennetec.iii.R;

/**
 * Instances are made only by bind, so every field is non-null once construction returns.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
    public final Button backButton;
  @NonNull
    public final ImageButton bottomOkButton;
  @NonNull
    public final ConstraintLayout cutoutSafeArea;
  @NonNull
    public final ImageView ivPhoneOrientation;
  @NonNull
    public final LinearLayout layoutPhotoSaved;
  @NonNull
    public final ViewPager photoViewPager;
  @NonNull
    public final Button resumenButton;
  @NonNull
    public final ImageButton retakeButton;
  @NonNull
    public final ImageButton rightOkButton;
  @NonNull
    public final TextView tvTitle;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull ImageButton bottomOkButton, @NonNull ConstraintLayout cutoutSafeArea,
      @NonNull ImageView ivPhoneOrientation, @NonNull LinearLayout layoutPhotoSaved,
      @NonNull ViewPager photoViewPager, @NonNull Button resumenButton,
      @NonNull ImageButton retakeButton, @NonNull ImageButton rightOkButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomOkButton = bottomOkButton;
    this.cutoutSafeArea = cutoutSafeArea;
    this.ivPhoneOrientation = ivPhoneOrientation;
    this.layoutPhotoSaved = layoutPhotoSaved;
    this.photoViewPager = photoViewPager;
    this.resumenButton = resumenButton;
    this.retakeButton = retakeButton;
    this.rightOkButton = rightOkButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, while
    // attaching is left to the explicit addView below; passing attachToParent true with a null
    // parent makes that addView throw.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // skipping the constructor; lookups run in field order, so the first missing view in that
    // order is the one reported.
    missingId: {
      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_ok_button;
      ImageButton bottomOkButton = rootView.findViewById(id);
      if (bottomOkButton == null) {
        break missingId;
      }

      id = R.id.cutout_safe_area;
      ConstraintLayout cutoutSafeArea = rootView.findViewById(id);
      if (cutoutSafeArea == null) {
        break missingId;
      }

      id = R.id.ivPhoneOrientation;
      ImageView ivPhoneOrientation = rootView.findViewById(id);
      if (ivPhoneOrientation == null) {
        break missingId;
      }

      id = R.id.layout_photo_saved;
      LinearLayout layoutPhotoSaved = rootView.findViewById(id);
      if (layoutPhotoSaved == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      ViewPager photoViewPager = rootView.findViewById(id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.resumen_button;
      Button resumenButton = rootView.findViewById(id);
      if (resumenButton == null) {
        break missingId;
      }

      id = R.id.retake_button;
      ImageButton retakeButton = rootView.findViewById(id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.right_ok_button;
      ImageButton rightOkButton = rootView.findViewById(id);
      if (rightOkButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here rather than a missing-view error.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, backButton, bottomOkButton,
          cutoutSafeArea, ivPhoneOrientation, layoutPhotoSaved, photoViewPager, resumenButton,
          retakeButton, rightOkButton, tvTitle);
    }
    // getResourceName turns the numeric id into a full resource name of the form package:id/entry,
    // making the message readable; it throws if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
