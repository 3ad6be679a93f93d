/*
 * Binds the views of the fragment_permission_2 layout to typed fields, so callers can reach them
 * without looking them up. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up six child views by id and passes them, with the root cast to RelativeLayout, to
 * the private constructor, so bind is the only way to get an instance. Every field is final, so a
 * binding keeps the same view objects for its whole life.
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

public final class FragmentPermission2Binding implements ViewBinding {
  /**
   * This is the top of the inflated tree, returned by getRoot. bind casts it to RelativeLayout, so
   * a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRequiredPermissionsAllow;

  @NonNull
  public final Button buttonRequiredPermissionsNotAllow;

  @NonNull
  public final TextView needPermissions;

  @NonNull
  public final RelativeLayout permissionButtons;

  @NonNull
  public final ProgressBar progressPermission;

  @NonNull
  public final TextView textTitle;

  private FragmentPermission2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRequiredPermissionsAllow,
      @NonNull Button buttonRequiredPermissionsNotAllow, @NonNull TextView needPermissions,
      @NonNull RelativeLayout permissionButtons, @NonNull ProgressBar progressPermission,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonRequiredPermissionsAllow = buttonRequiredPermissionsAllow;
    this.buttonRequiredPermissionsNotAllow = buttonRequiredPermissionsNotAllow;
    this.needPermissions = needPermissions;
    this.permissionButtons = permissionButtons;
    this.progressPermission = progressPermission;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermission2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added below, so the result is the layout's
    // own root and not the parent. The parent is still passed so that its layout params are
    // applied.
    View root = inflater.inflate(R.layout.fragment_permission_2, parent, false);
    // A true flag needs a non-null parent, because otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermission2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // The lookups run in this order and id is set before each one. For example, if only
      // needPermissions is absent, both buttons are found and id still holds R.id.needPermissions
      // at the break.
      id = R.id.buttonRequiredPermissionsAllow;
      Button buttonRequiredPermissionsAllow = rootView.findViewById(id);
      if (buttonRequiredPermissionsAllow == null) {
        break missingId;
      }

      id = R.id.buttonRequiredPermissionsNotAllow;
      Button buttonRequiredPermissionsNotAllow = rootView.findViewById(id);
      if (buttonRequiredPermissionsNotAllow == null) {
        break missingId;
      }

      id = R.id.needPermissions;
      TextView needPermissions = rootView.findViewById(id);
      if (needPermissions == null) {
        break missingId;
      }

      id = R.id.permissionButtons;
      RelativeLayout permissionButtons = rootView.findViewById(id);
      if (permissionButtons == null) {
        break missingId;
      }

      id = R.id.progressPermission;
      ProgressBar progressPermission = rootView.findViewById(id);
      if (progressPermission == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentPermission2Binding((RelativeLayout) rootView,
          buttonRequiredPermissionsAllow, buttonRequiredPermissionsNotAllow, needPermissions,
          permissionButtons, progressPermission, textTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
