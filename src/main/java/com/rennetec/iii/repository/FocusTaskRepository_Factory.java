/*
 * Supplies FocusTaskRepository objects to Dagger from three dependencies: a local FocusTaskDAO, a
 * FocusTaskRemoteDataSource and a FocusTaskImagesRepository. Each dependency is kept as a
 * provider. get() asks each provider once and passes the three results to newInstance, which hands
 * them to the repository constructor in the same order.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.FocusTaskRemoteDataSource;
import com.rennetec.iii.db.dao.FocusTaskDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusTaskRepository_Factory implements Factory<FocusTaskRepository> {
  private final Provider<FocusTaskDAO> localDataSourceProvider;

  private final Provider<FocusTaskRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FocusTaskImagesRepository> focusTaskImagesRepositoryProvider;

  public FocusTaskRepository_Factory(Provider<FocusTaskDAO> localDataSourceProvider,
      Provider<FocusTaskRemoteDataSource> remoteDataSourceProvider,
      Provider<FocusTaskImagesRepository> focusTaskImagesRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.focusTaskImagesRepositoryProvider = focusTaskImagesRepositoryProvider;
  }

  @Override
  public FocusTaskRepository get() {
    // The providers are queried left to right, so the DAO is obtained first and the images
    // repository last. A new FocusTaskRepository is built on every call.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), focusTaskImagesRepositoryProvider.get());
  }

  public static FocusTaskRepository_Factory create(Provider<FocusTaskDAO> localDataSourceProvider,
      Provider<FocusTaskRemoteDataSource> remoteDataSourceProvider,
      Provider<FocusTaskImagesRepository> focusTaskImagesRepositoryProvider) {
    // Only stores the providers; none of them is called here.
    return new FocusTaskRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, focusTaskImagesRepositoryProvider);
  }

  /**
   * Lets code that already holds the DAO, the remote source and an images repository construct the
   * task repository directly. The parameter order must match the FocusTaskRepository constructor.
   */
  public static FocusTaskRepository newInstance(FocusTaskDAO localDataSource,
      FocusTaskRemoteDataSource remoteDataSource,
      FocusTaskImagesRepository focusTaskImagesRepository) {
    return new FocusTaskRepository(localDataSource, remoteDataSource, focusTaskImagesRepository);
  }
}
