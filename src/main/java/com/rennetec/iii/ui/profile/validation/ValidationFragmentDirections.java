/*
 * Provides the two argument-free navigation actions out of the validation screen, one to the
 * code-sending screen and one back to the profile. Each call returns a new
 * ActionOnlyNavDirections.
 */
package com.rennetec.iii.ui.profile.validation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.rennetec.iii.R;

public class ValidationFragmentDirections {
  private ValidationFragmentDirections() {
  }

  public static NavDirections actionValidationToSendCode() {
    return new ActionOnlyNavDirections(R.id.action_validation_to_send_code);
  }

  public static NavDirections actionValidationToProfile() {
    return new ActionOnlyNavDirections(R.id.action_validation_to_profile);
  }
}
