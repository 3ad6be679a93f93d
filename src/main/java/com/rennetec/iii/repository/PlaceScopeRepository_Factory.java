/*
 * Supplies PlaceScopeRepository instances from one PlaceScopeDAO provider. The provider is stored
 * at construction and queried only inside get(), which hands the DAO to newInstance and returns a
 * newly built repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.PlaceScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceScopeRepository_Factory implements Factory<PlaceScopeRepository> {
  private final Provider<PlaceScopeDAO> localDataSourceProvider;

  public PlaceScopeRepository_Factory(Provider<PlaceScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PlaceScopeRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static PlaceScopeRepository_Factory create(
      Provider<PlaceScopeDAO> localDataSourceProvider) {
    return new PlaceScopeRepository_Factory(localDataSourceProvider);
  }

  /**
   * A direct construction path that needs no provider.
   */
  public static PlaceScopeRepository newInstance(PlaceScopeDAO localDataSource) {
    return new PlaceScopeRepository(localDataSource);
  }
}
