/*
 * Supplies ModuleCatalogScopeRepository objects backed by a ModuleCatalogScopeDAO. get() resolves
 * the stored provider each time and passes the DAO to newInstance, which constructs a new
 * repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleCatalogScopeRepository_Factory implements Factory<ModuleCatalogScopeRepository> {
  private final Provider<ModuleCatalogScopeDAO> localDataSourceProvider;

  public ModuleCatalogScopeRepository_Factory(
      Provider<ModuleCatalogScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModuleCatalogScopeRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same single provider.
   */
  public static ModuleCatalogScopeRepository_Factory create(
      Provider<ModuleCatalogScopeDAO> localDataSourceProvider) {
    return new ModuleCatalogScopeRepository_Factory(localDataSourceProvider);
  }

  /**
   * Builds the repository straight from a DAO, with no provider involved.
   */
  public static ModuleCatalogScopeRepository newInstance(
      ModuleCatalogScopeDAO localDataSource) {
    return new ModuleCatalogScopeRepository(localDataSource);
  }
}
