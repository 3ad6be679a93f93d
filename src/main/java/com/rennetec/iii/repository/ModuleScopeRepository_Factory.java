/*
 * Supplies ModuleScopeRepository objects backed by a ModuleScopeDAO. The constructor stores a
 * Provider for the DAO, and get() resolves it per call and passes it to newInstance, which
 * constructs a new repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ModuleScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleScopeRepository_Factory implements Factory<ModuleScopeRepository> {
  private final Provider<ModuleScopeDAO> localDataSourceProvider;

  public ModuleScopeRepository_Factory(Provider<ModuleScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModuleScopeRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ModuleScopeRepository_Factory create(
      Provider<ModuleScopeDAO> localDataSourceProvider) {
    return new ModuleScopeRepository_Factory(localDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a DAO.
   */
  public static ModuleScopeRepository newInstance(ModuleScopeDAO localDataSource) {
    return new ModuleScopeRepository(localDataSource);
  }
}
