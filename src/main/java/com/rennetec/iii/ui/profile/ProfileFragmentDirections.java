/*
 * Provides the two navigation actions available from the profile screen. Each carries only a
 * destination action id and no arguments.
 */
package com.rennetec.iii.ui.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.rennetec.iii.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  public static NavDirections actionProfileToValidation() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_validation);
  }

  public static NavDirections actionProfileToEditProfile() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_edit_profile);
  }
}
