/*
 * Declares the component method that injects a RegisterActivity's members.
 */
package com.rennetec.iii.ui.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
