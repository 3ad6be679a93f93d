/*
 * Binds the four required children of the fragment_new_feature_dialog layout (a button, two image
 * views and a text view) to typed final fields under a LinearLayout root. The inflate methods
 * build the layout and pass it to bind, which looks up each ID in turn and throws, naming the
 * first absent resource, before any binding exists.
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

public final class FragmentNewFeatureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final ImageView ivSupportGif;

  @NonNull
  public final TextView tvFeatureMessage;

  /**
   * Despite its tv prefix this field is an ImageView, so bind requires an ImageView or a subclass
   * under tv_feature_title and would fail its cast on a TextView.
   */
  @NonNull
  public final ImageView tvFeatureTitle;

  private FragmentNewFeatureDialogBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNewFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the dialog's own root, not the parent, comes back from the
    // inflater; attaching, if asked, happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_feature_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeatureDialogBinding bind(@NonNull View rootView) {
    int id;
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
      ImageView tvFeatureTitle = rootView.findViewById(id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      return new FragmentNewFeatureDialogBinding((LinearLayout) rootView, btnGotIt, ivSupportGif,
          tvFeatureMessage, tvFeatureTitle);
    }
    // id still holds the ID whose lookup returned null, expanded here into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
