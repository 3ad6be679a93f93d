/*
 * Collects four views of R.layout.activity_image_view, two LinearLayouts, an ImageView and a
 * ViewPagerFixed, under a LinearLayout root. bind looks them up in a fixed order and stops at the
 * first missing one, so the error names only that id even if later ones are also absent.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.utils.ViewPagerFixed;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nestedLinear;

  @NonNull
  public final LinearLayout photoLinear;

  @NonNull
  public final ImageView retakePhoto;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nestedLinear, @NonNull LinearLayout photoLinear,
      @NonNull ImageView retakePhoto, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.nestedLinear = nestedLinear;
    this.photoLinear = photoLinear;
    this.retakePhoto = retakePhoto;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; addView does it, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block past the constructor, with id still set
    // to the id just tried; for example, if photoLinear is missing, id is R.id.photoLinear when
    // the throw below runs.
    missingId: {
      id = R.id.nestedLinear;
      LinearLayout nestedLinear = (LinearLayout) rootView.findViewById(id);
      if (nestedLinear == null) {
        break missingId;
      }

      id = R.id.photoLinear;
      LinearLayout photoLinear = (LinearLayout) rootView.findViewById(id);
      if (photoLinear == null) {
        break missingId;
      }

      id = R.id.retakePhoto;
      ImageView retakePhoto = (ImageView) rootView.findViewById(id);
      if (retakePhoto == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The cast assumes the view with this id is a ViewPagerFixed; a view of another type throws
      // ClassCastException before the null check.
      ViewPagerFixed viewPager = (ViewPagerFixed) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImageViewBinding((LinearLayout) rootView, nestedLinear, photoLinear,
          retakePhoto, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
