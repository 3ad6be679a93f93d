/*
 * Declares the one method that injects dependencies into a LogoutFragment.
 */
package com.rennetec.iii.ui.logout;

public interface LogoutFragment_GeneratedInjector {
  void injectLogoutFragment(LogoutFragment logoutFragment);
}
