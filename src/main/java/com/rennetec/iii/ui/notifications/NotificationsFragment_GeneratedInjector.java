/*
 * Declares the single method through which dependencies are injected into NotificationsFragment.
 */
package com.rennetec.iii.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
