/*
 * Builds the one argument-free navigation action from profile editing back to the profile. The
 * private constructor keeps the class static-only.
 */
package com.rennetec.iii.ui.profile.edit;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.rennetec.iii.R;

public class EditProfileFragmentDirections {
  private EditProfileFragmentDirections() {
  }

  public static NavDirections actionEditProfileToProfile() {
    return new ActionOnlyNavDirections(R.id.action_edit_profile_to_profile);
  }
}
