/*
 * Gives typed access to the views of the create_exhibition_promotion_fragment layout: an app bar
 * with a toolbar, three text input layouts, three auto-complete text fields, an image, a text
 * view, a container and a save button. inflate produces the detached tree and bind resolves twelve
 * ids in a fixed order. bind returns an immutable holder or throws a NullPointerException that
 * names the first id not found.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;

public final class CreateExhibitionPromotionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView holderPhotoExhibPromotion;

  @NonNull
  public final TextInputLayout inputLayouType;

  @NonNull
  public final TextInputLayout inputLayoutLocation;

  @NonNull
  public final TextInputLayout inputLayoutPhotos;

  @NonNull
  public final AutoCompleteTextView locationExhibPromo;

  @NonNull
  public final AutoCompleteTextView numberPictures;

  @NonNull
  public final LinearLayout relativeProgressModule;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateExhibition;

  @NonNull
  public final AutoCompleteTextView typeExhibPromo;

  /**
   * Private; bind calls it only after all twelve lookups returned non-null views.
   */
  private CreateExhibitionPromotionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView holderPhotoExhibPromotion,
      @NonNull TextInputLayout inputLayouType, @NonNull TextInputLayout inputLayoutLocation,
      @NonNull TextInputLayout inputLayoutPhotos, @NonNull AutoCompleteTextView locationExhibPromo,
      @NonNull AutoCompleteTextView numberPictures,
      @NonNull LinearLayout relativeProgressModule, @NonNull MaterialButton saveButton,
      @NonNull Toolbar toolbar, @NonNull TextView tvCreateExhibition,
      @NonNull AutoCompleteTextView typeExhibPromo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.holderPhotoExhibPromotion = holderPhotoExhibPromotion;
    this.inputLayouType = inputLayouType;
    this.inputLayoutLocation = inputLayoutLocation;
    this.inputLayoutPhotos = inputLayoutPhotos;
    this.locationExhibPromo = locationExhibPromo;
    this.numberPictures = numberPictures;
    this.relativeProgressModule = relativeProgressModule;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.tvCreateExhibition = tvCreateExhibition;
    this.typeExhibPromo = typeExhibPromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateExhibitionPromotionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateExhibitionPromotionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the result is the inflated root; the optional addView below
    // then attaches it, and throws if parent is null.
    View root = inflater.inflate(R.layout.create_exhibition_promotion_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateExhibitionPromotionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup breaks out with id set to that view's id; e.g. a missing save_button leaves
    // id equal to R.id.save_button, and the toolbar, tvCreateExhibition and typeExhibPromo lookups
    // never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.holderPhotoExhibPromotion;
      ImageView holderPhotoExhibPromotion = rootView.findViewById(id);
      if (holderPhotoExhibPromotion == null) {
        break missingId;
      }

      id = R.id.inputLayouType;
      TextInputLayout inputLayouType = rootView.findViewById(id);
      if (inputLayouType == null) {
        break missingId;
      }

      id = R.id.inputLayoutLocation;
      TextInputLayout inputLayoutLocation = rootView.findViewById(id);
      if (inputLayoutLocation == null) {
        break missingId;
      }

      id = R.id.inputLayoutPhotos;
      TextInputLayout inputLayoutPhotos = rootView.findViewById(id);
      if (inputLayoutPhotos == null) {
        break missingId;
      }

      id = R.id.locationExhibPromo;
      AutoCompleteTextView locationExhibPromo = rootView.findViewById(id);
      if (locationExhibPromo == null) {
        break missingId;
      }

      id = R.id.numberPictures;
      AutoCompleteTextView numberPictures = rootView.findViewById(id);
      if (numberPictures == null) {
        break missingId;
      }

      id = R.id.relativeProgressModule;
      LinearLayout relativeProgressModule = rootView.findViewById(id);
      if (relativeProgressModule == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById's generic result is cast to the declared type at assignment, so a view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCreateExhibition;
      TextView tvCreateExhibition = rootView.findViewById(id);
      if (tvCreateExhibition == null) {
        break missingId;
      }

      id = R.id.typeExhibPromo;
      AutoCompleteTextView typeExhibPromo = rootView.findViewById(id);
      if (typeExhibPromo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new CreateExhibitionPromotionFragmentBinding((RelativeLayout) rootView, appbar,
          holderPhotoExhibPromotion, inputLayouType, inputLayoutLocation, inputLayoutPhotos,
          locationExhibPromo, numberPictures, relativeProgressModule, saveButton, toolbar,
          tvCreateExhibition, typeExhibPromo);
    }
    // The resource name of the failed id, like package:id/entry, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
