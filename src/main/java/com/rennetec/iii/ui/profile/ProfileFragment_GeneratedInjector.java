/*
 * Declares how ProfileFragment receives its dependencies from the Hilt component.
 */
package com.rennetec.iii.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
