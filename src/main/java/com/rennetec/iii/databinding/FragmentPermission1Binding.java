/*
 * Exposes the three required views of the fragment_permission_1 layout (a Button, a TextView and a
 * ProgressBar) as final fields beside a RelativeLayout root. inflate creates the layout and
 * delegates to bind, which finds each view by ID and returns a binding only when all three exist.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class FragmentPermission1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRequiredPermissions;

  @NonNull
  public final TextView needPermissions;

  @NonNull
  public final ProgressBar progressPermission;

  private FragmentPermission1Binding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRequiredPermissions, @NonNull TextView needPermissions,
      @NonNull ProgressBar progressPermission) {
    this.rootView = rootView;
    this.buttonRequiredPermissions = buttonRequiredPermissions;
    this.needPermissions = needPermissions;
    this.progressPermission = progressPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermission1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermission1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root parent-specific
    // LayoutParams yet returns the root itself; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_permission_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermission1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the IDs are camelCase and match the field names directly; the lookup order
      // buttonRequiredPermissions, needPermissions, progressPermission decides which one is
      // reported when more than one is missing.
      id = R.id.buttonRequiredPermissions;
      Button buttonRequiredPermissions = rootView.findViewById(id);
      if (buttonRequiredPermissions == null) {
        break missingId;
      }

      id = R.id.needPermissions;
      TextView needPermissions = rootView.findViewById(id);
      if (needPermissions == null) {
        break missingId;
      }

      id = R.id.progressPermission;
      ProgressBar progressPermission = rootView.findViewById(id);
      if (progressPermission == null) {
        break missingId;
      }

      return new FragmentPermission1Binding((RelativeLayout) rootView, buttonRequiredPermissions,
          needPermissions, progressPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name from the line above, so a missing
    // needPermissions view yields a message ending in its full name of the form
    // package:id/needPermissions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
