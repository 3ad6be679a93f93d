/*
 * Supplies the one navigation action out of the permissions screen, toward the camera, carrying no
 * arguments.
 */
package com.rennetec.iii.camerax;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.rennetec.iii.R;

public class PermissionsFragmentDirections {
  private PermissionsFragmentDirections() {
  }

  public static NavDirections actionPermissionsToCamera() {
    return new ActionOnlyNavDirections(R.id.action_permissions_to_camera);
  }
}
