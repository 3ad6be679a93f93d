/*
 * Builds the one argument-free navigation action from the validation-success screen to the
 * profile. The private constructor prevents instances.
 */
package com.rennetec.iii.ui.profile.validation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.rennetec.iii.R;

public class ValidateSuccessFragmentDirections {
  private ValidateSuccessFragmentDirections() {
  }

  public static NavDirections actionValidateSuccessToProfile() {
    return new ActionOnlyNavDirections(R.id.action_validate_success_to_profile);
  }
}
