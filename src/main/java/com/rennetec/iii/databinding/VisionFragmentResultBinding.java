/*
 * View binding for vision_fragment_result. inflate builds the layout and hands its root to bind,
 * which looks up the ViewPager and the LinearLayout by id and wraps them together with the root. A
 * missing view stops bind with a NullPointerException that names the absent id, so no instance is
 * ever built with a null field.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennetec.iii.R;

public final class VisionFragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final LinearLayout unclickableLayout;

  private VisionFragmentResultBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager photoViewPager, @NonNull LinearLayout unclickableLayout) {
    this.rootView = rootView;
    this.photoViewPager = photoViewPager;
    this.unclickableLayout = unclickableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisionFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisionFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout parameters. The root is added by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vision_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisionFragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the view that was not found.
    missingId: {
      id = R.id.photoViewPager;
      ViewPager photoViewPager = rootView.findViewById(R.id.photoViewPager);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.unclickableLayout;
      LinearLayout unclickableLayout = rootView.findViewById(R.id.unclickableLayout);
      if (unclickableLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new VisionFragmentResultBinding((LinearLayout) rootView, photoViewPager,
          unclickableLayout);
    }
    // For example, if unclickableLayout is missing, id is R.id.unclickableLayout and the message
    // ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
