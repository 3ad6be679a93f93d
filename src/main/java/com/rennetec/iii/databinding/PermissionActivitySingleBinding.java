/*
 * Holds typed references to the views of the permission_activity_single layout: a MaterialButton,
 * two TextViews and a ProgressBar under a RelativeLayout root. inflate creates the tree detached,
 * optionally adds it to a parent, and hands the root to bind. bind finds the four children in a
 * fixed order and throws a NullPointerException naming the first one missing, so any instance it
 * returns has every field set.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;

public final class PermissionActivitySingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonRequiredPermissions;

  @NonNull
  public final TextView needPermissions;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressPermission;

  private PermissionActivitySingleBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonRequiredPermissions, @NonNull TextView needPermissions,
      @NonNull TextView privacyPolicy, @NonNull ProgressBar progressPermission) {
    this.rootView = rootView;
    this.buttonRequiredPermissions = buttonRequiredPermissions;
    this.needPermissions = needPermissions;
    this.privacyPolicy = privacyPolicy;
    this.progressPermission = progressPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActivitySingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; a true attachToParent then calls addView on
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.permission_activity_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActivitySingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if several views are missing the message names this one.
      id = R.id.buttonRequiredPermissions;
      MaterialButton buttonRequiredPermissions = rootView.findViewById(id);
      if (buttonRequiredPermissions == null) {
        break missingId;
      }

      id = R.id.needPermissions;
      TextView needPermissions = rootView.findViewById(id);
      if (needPermissions == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // Example: with only progressPermission missing, the button and both text views are found
      // first, and the message names progressPermission.
      id = R.id.progressPermission;
      ProgressBar progressPermission = rootView.findViewById(id);
      if (progressPermission == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a non-RelativeLayout root fails here
      // with ClassCastException.
      return new PermissionActivitySingleBinding((RelativeLayout) rootView,
          buttonRequiredPermissions, needPermissions, privacyPolicy, progressPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
