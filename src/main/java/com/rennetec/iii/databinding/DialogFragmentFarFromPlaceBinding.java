/*
 * Holds typed references to the children of the dialog_fragment_far_from_place layout: a
 * ScrollView root with three TextViews, an ImageButton and a MapView. Both inflate overloads end
 * in bind, and the three-argument one inflates detached and attaches the root itself only when
 * asked. bind looks up each child by id and throws with the resource name of the first one it
 * cannot find, so a binding is only built when every view exists.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.rennetec.iii.R;

public final class DialogFragmentFarFromPlaceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView distanceFarText;

  @NonNull
  public final ImageButton exit;

  @NonNull
  public final TextView farStoreText;

  @NonNull
  public final TextView farTitle;

  @NonNull
  public final MapView mapFarFromPlace;

  private DialogFragmentFarFromPlaceBinding(@NonNull ScrollView rootView,
      @NonNull TextView distanceFarText, @NonNull ImageButton exit,
      @NonNull TextView farStoreText, @NonNull TextView farTitle,
      @NonNull MapView mapFarFromPlace) {
    this.rootView = rootView;
    this.distanceFarText = distanceFarText;
    this.exit = exit;
    this.farStoreText = farStoreText;
    this.farTitle = farTitle;
    this.mapFarFromPlace = mapFarFromPlace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFarFromPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and its XML layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFarFromPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below, so bind receives the inflated
    // root itself and not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_fragment_far_from_place, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFarFromPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error names only the first
    // one reached.
    missingId: {
      id = R.id.distanceFarText;
      TextView distanceFarText = rootView.findViewById(id);
      if (distanceFarText == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageButton exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.farStoreText;
      TextView farStoreText = rootView.findViewById(id);
      if (farStoreText == null) {
        break missingId;
      }

      id = R.id.farTitle;
      TextView farTitle = rootView.findViewById(id);
      if (farTitle == null) {
        break missingId;
      }

      id = R.id.map_far_from_place;
      MapView mapFarFromPlace = rootView.findViewById(id);
      if (mapFarFromPlace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new DialogFragmentFarFromPlaceBinding((ScrollView) rootView, distanceFarText, exit,
          farStoreText, farTitle, mapFarFromPlace);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // returns the full package:id/entry form, so a missing exit button is reported ending in
    // id/exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
