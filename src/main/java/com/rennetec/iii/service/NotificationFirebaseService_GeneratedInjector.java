/*
 * Declares one entry point that injects dependencies into an existing NotificationFirebaseService.
 */
package com.rennetec.iii.service;

public interface NotificationFirebaseService_GeneratedInjector {
  void injectNotificationFirebaseService(NotificationFirebaseService notificationFirebaseService);
}
