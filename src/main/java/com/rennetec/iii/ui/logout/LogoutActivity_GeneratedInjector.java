/*
 * Declares the one method that injects dependencies into a LogoutActivity.
 */
package com.rennetec.iii.ui.logout;

public interface LogoutActivity_GeneratedInjector {
  void injectLogoutActivity(LogoutActivity logoutActivity);
}
