/*
 * Declares the method through which injection fills an EditProfileFragment.
 */
package com.rennetec.iii.ui.profile.edit;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
