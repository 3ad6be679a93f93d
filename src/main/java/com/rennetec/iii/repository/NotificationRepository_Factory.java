/*
 * Supplies NotificationRepository instances that combine a NotificationRemoteDataSource, a
 * NotificationDAO and an Android Context. The three providers are saved untouched at construction.
 * Each get() pulls one value from every provider and passes them to newInstance, which calls the
 * repository constructor, so every call produces a new repository.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.communication.remote.NotificationRemoteDataSource;
import com.rennetec.iii.db.dao.NotificationDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NotificationDAO> localDataSourceProvider;

  private final Provider<Context> contextProvider;

  public NotificationRepository_Factory(Provider<NotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<NotificationDAO> localDataSourceProvider, Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationRepository get() {
    // The remote source is fetched first, then the DAO, then the context, which mirrors
    // newInstance's parameter order; a failure in an earlier provider stops the later ones from
    // being called.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), contextProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<NotificationDAO> localDataSourceProvider, Provider<Context> contextProvider) {
    return new NotificationRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, contextProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so no lookup happens, and nothing here
   * checks for null before construction.
   */
  public static NotificationRepository newInstance(NotificationRemoteDataSource remoteDataSource,
      NotificationDAO localDataSource, Context context) {
    return new NotificationRepository(remoteDataSource, localDataSource, context);
  }
}
