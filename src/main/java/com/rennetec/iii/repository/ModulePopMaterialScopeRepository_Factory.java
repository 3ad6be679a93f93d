/*
 * Supplies ModulePopMaterialScopeRepository objects backed by a ModulePopMaterialScopeDAO. The
 * constructor and create() only store the provider. get() resolves it on each call and hands the
 * DAO to newInstance, which builds a new repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModulePopMaterialScopeRepository_Factory implements Factory<ModulePopMaterialScopeRepository> {
  private final Provider<ModulePopMaterialScopeDAO> localDataSourceProvider;

  public ModulePopMaterialScopeRepository_Factory(
      Provider<ModulePopMaterialScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModulePopMaterialScopeRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ModulePopMaterialScopeRepository_Factory create(
      Provider<ModulePopMaterialScopeDAO> localDataSourceProvider) {
    return new ModulePopMaterialScopeRepository_Factory(localDataSourceProvider);
  }

  public static ModulePopMaterialScopeRepository newInstance(
      ModulePopMaterialScopeDAO localDataSource) {
    // The DAO is forwarded unchanged, with no check of any kind in this factory.
    return new ModulePopMaterialScopeRepository(localDataSource);
  }
}
