/*
 * Supplies ParameterRepository instances that depend on a ParameterDAO and on another repository,
 * RoleRepository. Both providers are held unresolved until get(), which requests the DAO and then
 * the role repository and forwards them to newInstance for construction.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ParameterDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParameterRepository_Factory implements Factory<ParameterRepository> {
  private final Provider<ParameterDAO> localDataSourceProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  public ParameterRepository_Factory(Provider<ParameterDAO> localDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
  }

  @Override
  public ParameterRepository get() {
    // Each call builds a new ParameterRepository; whether the RoleRepository passed in is shared
    // between calls depends entirely on what roleRepositoryProvider returns.
    return newInstance(localDataSourceProvider.get(), roleRepositoryProvider.get());
  }

  public static ParameterRepository_Factory create(
      Provider<ParameterDAO> localDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider) {
    return new ParameterRepository_Factory(localDataSourceProvider, roleRepositoryProvider);
  }

  public static ParameterRepository newInstance(ParameterDAO localDataSource,
      RoleRepository roleRepository) {
    return new ParameterRepository(localDataSource, roleRepository);
  }
}
