/*
 * Inflates or binds the photo_info_dialog_item_list layout, whose root is a CardView holding a
 * thumbnail ImageView and three TextViews. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the four children by id and builds the holder only when all of them
 * are present, so a holder never carries a missing child.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class PhotoInfoDialogItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPhotoThumbnail;

  @NonNull
  public final TextView tvCaptureTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUuid;

  private PhotoInfoDialogItemListBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPhotoThumbnail, @NonNull TextView tvCaptureTime,
      @NonNull TextView tvStatus, @NonNull TextView tvUuid) {
    this.rootView = rootView;
    this.ivPhotoThumbnail = ivPhotoThumbnail;
    this.tvCaptureTime = tvCaptureTime;
    this.tvStatus = tvStatus;
    this.tvUuid = tvUuid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoInfoDialogItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoInfoDialogItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets inflation use its layout params while the code
    // below decides attachment; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.photo_info_dialog_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoInfoDialogItemListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The thumbnail is checked first, so a layout missing every child reports iv_photoThumbnail.
      id = R.id.iv_photoThumbnail;
      ImageView ivPhotoThumbnail = rootView.findViewById(id);
      if (ivPhotoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_captureTime;
      TextView tvCaptureTime = rootView.findViewById(id);
      if (tvCaptureTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_uuid;
      TextView tvUuid = rootView.findViewById(id);
      if (tvUuid == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than the missing-view
      // exception.
      return new PhotoInfoDialogItemListBinding((CardView) rootView, ivPhotoThumbnail,
          tvCaptureTime, tvStatus, tvUuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
