/*
 * Supplies FocusTaskTypeRepository objects to Dagger. It holds a provider of FocusTaskTypeDAO, and
 * get() fetches a DAO from it and passes it to newInstance, which runs the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FocusTaskTypeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusTaskTypeRepository_Factory implements Factory<FocusTaskTypeRepository> {
  private final Provider<FocusTaskTypeDAO> localDataSourceProvider;

  public FocusTaskTypeRepository_Factory(Provider<FocusTaskTypeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FocusTaskTypeRepository get() {
    // The provider is asked anew on each call, and a distinct repository is returned every time.
    return newInstance(localDataSourceProvider.get());
  }

  public static FocusTaskTypeRepository_Factory create(
      Provider<FocusTaskTypeDAO> localDataSourceProvider) {
    return new FocusTaskTypeRepository_Factory(localDataSourceProvider);
  }

  /**
   * Builds the repository directly from a DAO the caller already holds.
   */
  public static FocusTaskTypeRepository newInstance(FocusTaskTypeDAO localDataSource) {
    return new FocusTaskTypeRepository(localDataSource);
  }
}
