/*
 * Inflates or binds the photo_info_dialog layout and holds its LinearLayout root, one RecyclerView
 * and three TextViews. Both inflate overloads end in bind, which resolves every child by id under
 * the given root before calling the private constructor. An instance therefore always holds all
 * four children; a missing child throws instead.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class PhotoInfoDialogBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotosInfo;

  @NonNull
  public final TextView tvSceneEngine;

  @NonNull
  public final TextView tvSceneStatus;

  @NonNull
  public final TextView tvSceneUuid;

  private PhotoInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhotosInfo, @NonNull TextView tvSceneEngine,
      @NonNull TextView tvSceneStatus, @NonNull TextView tvSceneUuid) {
    this.rootView = rootView;
    this.rvPhotosInfo = rvPhotosInfo;
    this.tvSceneEngine = tvSceneEngine;
    this.tvSceneStatus = tvSceneStatus;
    this.tvSceneUuid = tvSceneUuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is inflated without a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.photo_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoInfoDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_photosInfo;
      RecyclerView rvPhotosInfo = rootView.findViewById(id);
      if (rvPhotosInfo == null) {
        break missingId;
      }

      id = R.id.tv_scene_engine;
      TextView tvSceneEngine = rootView.findViewById(id);
      if (tvSceneEngine == null) {
        break missingId;
      }

      id = R.id.tv_scene_status;
      TextView tvSceneStatus = rootView.findViewById(id);
      if (tvSceneStatus == null) {
        break missingId;
      }

      id = R.id.tv_scene_uuid;
      TextView tvSceneUuid = rootView.findViewById(id);
      if (tvSceneUuid == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here, after all four lookups have succeeded.
      return new PhotoInfoDialogBinding((LinearLayout) rootView, rvPhotosInfo, tvSceneEngine,
          tvSceneStatus, tvSceneUuid);
    }
    // id still holds the lookup that failed, so if the first two views are found and
    // tv_scene_status is not, the message names tv_scene_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
