/*
 * Wraps the profile_file_selector layout so callers get typed references to its two LinearLayout
 * selectors and the validationSkip text view without repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks up each required child once and then either builds the holder
 * or throws, naming the first id it could not find. The holder keeps only the root and those three
 * children in final fields, so the view tree is not searched again after binding.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ProfileFileSelectorBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the passed view to LinearLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileSelectorFile;

  @NonNull
  public final LinearLayout profileSelectorPhoto;

  @NonNull
  public final TextView validationSkip;

  private ProfileFileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileSelectorFile, @NonNull LinearLayout profileSelectorPhoto,
      @NonNull TextView validationSkip) {
    this.rootView = rootView;
    this.profileSelectorFile = profileSelectorFile;
    this.profileSelectorPhoto = profileSelectorPhoto;
    this.validationSkip = validationSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view by hand; when attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.profile_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFileSelectorBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missing; e.g.
    // if profileSelectorPhoto is absent, id is R.id.profileSelectorPhoto and the exception names
    // that resource.
    missingId: {
      id = R.id.profileSelectorFile;
      LinearLayout profileSelectorFile = rootView.findViewById(R.id.profileSelectorFile);
      if (profileSelectorFile == null) {
        break missingId;
      }

      id = R.id.profileSelectorPhoto;
      LinearLayout profileSelectorPhoto = rootView.findViewById(R.id.profileSelectorPhoto);
      if (profileSelectorPhoto == null) {
        break missingId;
      }

      id = R.id.validationSkip;
      TextView validationSkip = rootView.findViewById(R.id.validationSkip);
      if (validationSkip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every field of the holder is non-null.
      return new ProfileFileSelectorBinding((LinearLayout) rootView, profileSelectorFile,
          profileSelectorPhoto, validationSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
