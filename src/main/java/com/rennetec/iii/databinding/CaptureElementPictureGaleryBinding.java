/*
 * Binds the views of the capture_element_picture_galery layout (an app bar, a close button, a
 * picture list, a save button, a subtitle and a trash icon) to typed fields. The inflate overloads
 * inflate the layout and pass the root to bind, or a caller binds an existing root directly. bind
 * resolves each required id in a fixed order, throws on the first missing one, and otherwise
 * builds the binding through the private constructor. The root must be a ConstraintLayout.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;

/**
 * Created only through bind, so every exposed view is non-null.
 */
public final class CaptureElementPictureGaleryBinding implements ViewBinding {
  /**
   * Root of the layout; unlike the other capture bindings, no field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton buttonClose;

  /**
   * Picture list found under R.id.rv_list_pictures; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvListPictures;

  @NonNull
  public final MaterialButton saveExhibition;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView trash;

  private CaptureElementPictureGaleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton buttonClose,
      @NonNull RecyclerView rvListPictures, @NonNull MaterialButton saveExhibition,
      @NonNull TextView subtitle, @NonNull ImageView trash) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonClose = buttonClose;
    this.rvListPictures = rvListPictures;
    this.saveExhibition = saveExhibition;
    this.subtitle = subtitle;
    this.trash = trash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureElementPictureGaleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, attaches only if asked, then binds; addView runs first, so a bind failure leaves the
   * view attached.
   */
  @NonNull
  public static CaptureElementPictureGaleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.capture_element_picture_galery, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureElementPictureGaleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id holding the absent view's id, skipping
    // the constructor.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Snake-case ids such as button_close map to camel-case fields; error messages use the id
      // form.
      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.rv_list_pictures;
      RecyclerView rvListPictures = rootView.findViewById(id);
      if (rvListPictures == null) {
        break missingId;
      }

      id = R.id.saveExhibition;
      MaterialButton saveExhibition = rootView.findViewById(id);
      if (saveExhibition == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = rootView.findViewById(id);
      if (trash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all child
      // lookups have succeeded.
      return new CaptureElementPictureGaleryBinding((ConstraintLayout) rootView, appbar,
          buttonClose, rvListPictures, saveExhibition, subtitle, trash);
    }
    // For example, a missing trash icon is reported with a resource name ending in id/trash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
