/*
 * Supplies ModuleExhibitionScopeRepository objects whose single dependency is a
 * ModuleExhibitionScopeDAO held behind a Provider.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ModuleExhibitionScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleExhibitionScopeRepository_Factory implements Factory<ModuleExhibitionScopeRepository> {
  private final Provider<ModuleExhibitionScopeDAO> localDataSourceProvider;

  public ModuleExhibitionScopeRepository_Factory(
      Provider<ModuleExhibitionScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModuleExhibitionScopeRepository get() {
    // Resolution is deferred to this call, so constructing the factory never touches the DAO. Each
    // call returns a separate repository built by newInstance.
    return newInstance(localDataSourceProvider.get());
  }

  public static ModuleExhibitionScopeRepository_Factory create(
      Provider<ModuleExhibitionScopeDAO> localDataSourceProvider) {
    return new ModuleExhibitionScopeRepository_Factory(localDataSourceProvider);
  }

  /**
   * Usable without a provider when the DAO is already at hand.
   */
  public static ModuleExhibitionScopeRepository newInstance(
      ModuleExhibitionScopeDAO localDataSource) {
    return new ModuleExhibitionScopeRepository(localDataSource);
  }
}
