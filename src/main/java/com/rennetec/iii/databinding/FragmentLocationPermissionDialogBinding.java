/*
 * Finds the four child views of the fragment_location_permission_dialog layout and holds them with
 * the root LinearLayout, with no data binding variables. inflate builds the view tree and always
 * finishes through bind, which looks each view up by id and either constructs the binding or
 * throws, naming the first id it could not find.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;

public final class FragmentLocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final ImageView ivSupportGif;

  @NonNull
  public final TextView tvFeatureMessage;

  @NonNull
  public final ImageView tvFeatureTitle;

  private FragmentLocationPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGotIt, @NonNull ImageView ivSupportGif,
      @NonNull TextView tvFeatureMessage, @NonNull ImageView tvFeatureTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivSupportGif = ivSupportGif;
    this.tvFeatureMessage = tvFeatureMessage;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while this method decides
    // about attaching; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_location_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw below.
    missingId: {
      id = R.id.btn_got_it;
      MaterialButton btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.iv_support_gif;
      ImageView ivSupportGif = rootView.findViewById(id);
      if (ivSupportGif == null) {
        break missingId;
      }

      id = R.id.tv_feature_message;
      TextView tvFeatureMessage = rootView.findViewById(id);
      if (tvFeatureMessage == null) {
        break missingId;
      }

      id = R.id.tv_feature_title;
      // Found as an ImageView despite its tv prefix; a different view type under this id would
      // fail here.
      ImageView tvFeatureTitle = rootView.findViewById(id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentLocationPermissionDialogBinding((LinearLayout) rootView, btnGotIt,
          ivSupportGif, tvFeatureMessage, tvFeatureTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
