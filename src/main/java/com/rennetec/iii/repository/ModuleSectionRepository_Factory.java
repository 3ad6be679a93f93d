/*
 * Supplies ModuleSectionRepository objects backed by a ModuleSectionDAO held as a Provider;
 * nothing is resolved until get() runs.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ModuleSectionDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleSectionRepository_Factory implements Factory<ModuleSectionRepository> {
  private final Provider<ModuleSectionDAO> localDataSourceProvider;

  public ModuleSectionRepository_Factory(Provider<ModuleSectionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModuleSectionRepository get() {
    // Resolves the DAO at call time and returns a repository built by newInstance, so two calls
    // give two distinct repository objects.
    return newInstance(localDataSourceProvider.get());
  }

  public static ModuleSectionRepository_Factory create(
      Provider<ModuleSectionDAO> localDataSourceProvider) {
    return new ModuleSectionRepository_Factory(localDataSourceProvider);
  }

  /**
   * Can be used without any provider.
   */
  public static ModuleSectionRepository newInstance(ModuleSectionDAO localDataSource) {
    return new ModuleSectionRepository(localDataSource);
  }
}
