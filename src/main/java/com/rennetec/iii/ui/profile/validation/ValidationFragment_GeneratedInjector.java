/*
 * Declares the method through which injection fills a ValidationFragment.
 */
package com.rennetec.iii.ui.profile.validation;

public interface ValidationFragment_GeneratedInjector {
  void injectValidationFragment(ValidationFragment validationFragment);
}
