/*
 * Offers the two argument-free navigation actions that leave the code-sending screen: one toward
 * validation success and one toward validation. Each call returns a new ActionOnlyNavDirections.
 */
package com.rennetec.iii.ui.profile.validation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.rennetec.iii.R;

public class SendCodeFragmentDirections {
  private SendCodeFragmentDirections() {
  }

  public static NavDirections actionSendCodeToValidationSuccess() {
    return new ActionOnlyNavDirections(R.id.action_send_code_to_validation_success);
  }

  public static NavDirections actionSendCodeToValidation() {
    return new ActionOnlyNavDirections(R.id.action_send_code_to_validation);
  }
}
