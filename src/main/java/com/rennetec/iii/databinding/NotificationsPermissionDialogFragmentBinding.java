/*
 * Holds typed references to the views of the notifications_permission_dialog_fragment layout: two
 * MaterialButtons and an ImageView under a ScrollView root. inflate creates the tree detached,
 * optionally adds it to a parent, and then calls bind. bind looks up the three children in order
 * and throws a NullPointerException naming the first one missing; the root is cast to ScrollView
 * only after all three are found.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;

public final class NotificationsPermissionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonRequiredPermissionsAllow;

  @NonNull
  public final MaterialButton buttonRequiredPermissionsNotAllow;

  @NonNull
  public final ImageView image;

  private NotificationsPermissionDialogFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonRequiredPermissionsAllow,
      @NonNull MaterialButton buttonRequiredPermissionsNotAllow, @NonNull ImageView image) {
    this.rootView = rootView;
    this.buttonRequiredPermissionsAllow = buttonRequiredPermissionsAllow;
    this.buttonRequiredPermissionsNotAllow = buttonRequiredPermissionsNotAllow;
    this.image = image;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsPermissionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsPermissionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notifications_permission_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsPermissionDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonRequiredPermissionsAllow;
      MaterialButton buttonRequiredPermissionsAllow = rootView.findViewById(id);
      if (buttonRequiredPermissionsAllow == null) {
        break missingId;
      }

      // Reached only when the first button was found, so a failure here puts this id in the
      // message.
      id = R.id.buttonRequiredPermissionsNotAllow;
      MaterialButton buttonRequiredPermissionsNotAllow = rootView.findViewById(id);
      if (buttonRequiredPermissionsNotAllow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast only at this point, so a layout with the wrong root type fails with
      // ClassCastException rather than the missing-view exception.
      return new NotificationsPermissionDialogFragmentBinding((ScrollView) rootView,
          buttonRequiredPermissionsAllow, buttonRequiredPermissionsNotAllow, image);
    }
    // Example: if image alone is missing, both button lookups pass and the message names image's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
