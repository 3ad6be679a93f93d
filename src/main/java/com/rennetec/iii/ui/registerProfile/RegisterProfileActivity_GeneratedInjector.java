/*
 * Declares the component method that injects a RegisterProfileActivity's members.
 */
package com.rennetec.iii.ui.registerProfile;

public interface RegisterProfileActivity_GeneratedInjector {
  void injectRegisterProfileActivity(RegisterProfileActivity registerProfileActivity);
}
