/*
 * Holds direct references to the views of the visit_information_dialog layout. The root is a
 * RelativeLayout, and under it sit an app bar, a toolbar, two text views, a floating action
 * button, a map container, an image and an inner RelativeLayout. The inflate overloads build the
 * layout and pass its root to bind. bind looks up each view by id once and fails fast if any is
 * absent, so callers can use the final fields without null checks. Instances come only from bind,
 * and the private constructor just stores what bind found.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennetec.iii.R;

public final class VisitInformationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView dateDetailActivity;

  @NonNull
  public final FloatingActionButton directionButton;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final ImageView pictureShop;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final TextView titleDetailActivity;

  @NonNull
  public final Toolbar toolbar;

  private VisitInformationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView dateDetailActivity,
      @NonNull FloatingActionButton directionButton, @NonNull LinearLayout mapContainer,
      @NonNull ImageView pictureShop, @NonNull RelativeLayout rlImages,
      @NonNull TextView titleDetailActivity, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dateDetailActivity = dateDetailActivity;
    this.directionButton = directionButton;
    this.mapContainer = mapContainer;
    this.pictureShop = pictureShop;
    this.rlImages = rlImages;
    this.titleDetailActivity = titleDetailActivity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the inflater has no parent from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, because with attach true
    // LayoutInflater returns the parent, while bind needs the layout's own root. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.visit_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitInformationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on break it names the first view not found, and the views
    // after it are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dateDetailActivity;
      TextView dateDetailActivity = rootView.findViewById(R.id.dateDetailActivity);
      if (dateDetailActivity == null) {
        break missingId;
      }

      id = R.id.directionButton;
      FloatingActionButton directionButton = rootView.findViewById(R.id.directionButton);
      if (directionButton == null) {
        break missingId;
      }

      id = R.id.map_container;
      LinearLayout mapContainer = rootView.findViewById(R.id.map_container);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.picture_shop;
      ImageView pictureShop = rootView.findViewById(R.id.picture_shop);
      if (pictureShop == null) {
        break missingId;
      }

      id = R.id.rlImages;
      RelativeLayout rlImages = rootView.findViewById(R.id.rlImages);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.titleDetailActivity;
      TextView titleDetailActivity = rootView.findViewById(R.id.titleDetailActivity);
      if (titleDetailActivity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new VisitInformationDialogBinding((RelativeLayout) rootView, appbar,
          dateDetailActivity, directionButton, mapContainer, pictureShop, rlImages,
          titleDetailActivity, toolbar);
    }
    // getResourceName yields a package:type/entry string, so a missing toolbar gives a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
