/*
 * Builds a NotificationRepository for the dependency graph from three inputs taken from providers:
 * a remote data source, a NotificationDAO and an application Context. It passes them to
 * AppModule.INSTANCE. Callers obtain the factory through create. Each get call resolves all three
 * inputs and hands them to the static provideNotificationRepository, which rejects a null result.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.communication.remote.NotificationRemoteDataSource;
import com.rennetec.iii.db.dao.NotificationDAO;
import com.rennetec.iii.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<NotificationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NotificationDAO> localDataSourceProvider;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideNotificationRepositoryFactory(
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<NotificationDAO> localDataSourceProvider, Provider<Context> appContextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationRepository get() {
    // Java evaluates these provider calls left to right, so the remote source is obtained first
    // and the Context last. Nothing is cached here, so every get call asks each provider again.
    return provideNotificationRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), appContextProvider.get());
  }

  public static AppModule_ProvideNotificationRepositoryFactory create(
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<NotificationDAO> localDataSourceProvider, Provider<Context> appContextProvider) {
    return new AppModule_ProvideNotificationRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider, appContextProvider);
  }

  public static NotificationRepository provideNotificationRepository(
      NotificationRemoteDataSource remoteDataSource, NotificationDAO localDataSource,
      Context appContext) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideNotificationRepository(remoteDataSource, localDataSource, appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
