/*
 * Supplies ModulePromotionScopeRepository objects whose only dependency is a
 * ModulePromotionScopeDAO, reached through a stored Provider.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ModulePromotionScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModulePromotionScopeRepository_Factory implements Factory<ModulePromotionScopeRepository> {
  private final Provider<ModulePromotionScopeDAO> localDataSourceProvider;

  public ModulePromotionScopeRepository_Factory(
      Provider<ModulePromotionScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModulePromotionScopeRepository get() {
    // Each get() looks the DAO up anew and returns a separate repository; this class caches
    // nothing.
    return newInstance(localDataSourceProvider.get());
  }

  public static ModulePromotionScopeRepository_Factory create(
      Provider<ModulePromotionScopeDAO> localDataSourceProvider) {
    return new ModulePromotionScopeRepository_Factory(localDataSourceProvider);
  }

  /**
   * Lets a DAO already in hand be wrapped without going through a provider.
   */
  public static ModulePromotionScopeRepository newInstance(
      ModulePromotionScopeDAO localDataSource) {
    return new ModulePromotionScopeRepository(localDataSource);
  }
}
