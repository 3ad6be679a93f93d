/*
 * Supplies a NotificationRemoteDataSource built on a NotificationService: get() resolves the
 * service from its provider, and the static method asks AppModule.INSTANCE to build the data
 * source from it, rejecting a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.NotificationRemoteDataSource;
import com.rennetec.iii.communication.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationRemoteDataSourceFactory implements Factory<NotificationRemoteDataSource> {
  /**
   * Kept as a Provider so the NotificationService is looked up only when a data source is
   * requested, and again on every get().
   */
  private final Provider<NotificationService> notificationServiceProvider;

  public AppModule_ProvideNotificationRemoteDataSourceFactory(
      Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationRemoteDataSource get() {
    return provideNotificationRemoteDataSource(notificationServiceProvider.get());
  }

  public static AppModule_ProvideNotificationRemoteDataSourceFactory create(
      Provider<NotificationService> notificationServiceProvider) {
    return new AppModule_ProvideNotificationRemoteDataSourceFactory(notificationServiceProvider);
  }

  public static NotificationRemoteDataSource provideNotificationRemoteDataSource(
      NotificationService notificationService) {
    // A null data source from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideNotificationRemoteDataSource(notificationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
