/*
 * Binds the camera_permission_dialog_fragment layout, a ScrollView root holding an image and two
 * MaterialButtons, one for allowing the permission and one for refusing it. The inflate overloads
 * create the tree and send its root to bind. bind finds the three views by id in a set order and
 * either returns a complete binding or throws a NullPointerException naming the first id not
 * found. Once built, all three fields and the root are fixed for the life of the instance.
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

public final class CameraPermissionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up by the id button_required_permissions_allow. The field name is that id converted to
   * camel case.
   */
  @NonNull
  public final MaterialButton buttonRequiredPermissionsAllow;

  @NonNull
  public final MaterialButton buttonRequiredPermissionsNotAllow;

  @NonNull
  public final ImageView image;

  private CameraPermissionDialogFragmentBinding(@NonNull ScrollView rootView,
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
  public static CameraPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement, for example as a dialog's
    // content, to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.camera_permission_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPermissionDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go allow button, refusal button, image. If, say, only the image is missing, both
    // buttons resolve and the error names image.
    missingId: {
      id = R.id.button_required_permissions_allow;
      MaterialButton buttonRequiredPermissionsAllow = rootView.findViewById(id);
      if (buttonRequiredPermissionsAllow == null) {
        break missingId;
      }

      id = R.id.button_required_permissions_not_allow;
      MaterialButton buttonRequiredPermissionsNotAllow = rootView.findViewById(id);
      if (buttonRequiredPermissionsNotAllow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Requires a ScrollView root. Any other root type throws ClassCastException after the
      // lookups succeed.
      return new CameraPermissionDialogFragmentBinding((ScrollView) rootView,
          buttonRequiredPermissionsAllow, buttonRequiredPermissionsNotAllow, image);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
