/*
 * Supplies ModuleLocationScopeRepository objects from a ModuleLocationScopeDAO kept in a Provider.
 * The provider is resolved inside get(), not in the constructor, and newInstance wraps the
 * resulting DAO in a new repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ModuleLocationScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleLocationScopeRepository_Factory implements Factory<ModuleLocationScopeRepository> {
  private final Provider<ModuleLocationScopeDAO> localDataSourceProvider;

  public ModuleLocationScopeRepository_Factory(
      Provider<ModuleLocationScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModuleLocationScopeRepository get() {
    // A null provider passed to the constructor is not caught there; it fails with a
    // NullPointerException at this call.
    return newInstance(localDataSourceProvider.get());
  }

  public static ModuleLocationScopeRepository_Factory create(
      Provider<ModuleLocationScopeDAO> localDataSourceProvider) {
    return new ModuleLocationScopeRepository_Factory(localDataSourceProvider);
  }

  public static ModuleLocationScopeRepository newInstance(
      ModuleLocationScopeDAO localDataSource) {
    return new ModuleLocationScopeRepository(localDataSource);
  }
}
