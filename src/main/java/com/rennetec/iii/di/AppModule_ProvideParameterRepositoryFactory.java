/*
 * Builds a ParameterRepository from two inputs: a ParameterDAO for local data and a
 * RoleRepository. Both are pulled from providers and passed to AppModule.INSTANCE. The repository
 * therefore depends on another repository as well as on its DAO, so resolving it also resolves
 * whatever RoleRepository needs.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ParameterDAO;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.RoleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParameterRepositoryFactory implements Factory<ParameterRepository> {
  private final Provider<ParameterDAO> localDataSourceProvider;

  /**
   * Holds a provider for a second repository, so asking for a ParameterRepository also triggers
   * construction or lookup of a RoleRepository.
   */
  private final Provider<RoleRepository> roleRepositoryProvider;

  public AppModule_ProvideParameterRepositoryFactory(
      Provider<ParameterDAO> localDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
  }

  @Override
  public ParameterRepository get() {
    // The DAO is resolved before the RoleRepository because Java evaluates the arguments left to
    // right. Both are fetched again on every call.
    return provideParameterRepository(localDataSourceProvider.get(), roleRepositoryProvider.get());
  }

  public static AppModule_ProvideParameterRepositoryFactory create(
      Provider<ParameterDAO> localDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider) {
    return new AppModule_ProvideParameterRepositoryFactory(localDataSourceProvider, roleRepositoryProvider);
  }

  public static ParameterRepository provideParameterRepository(ParameterDAO localDataSource,
      RoleRepository roleRepository) {
    // A null from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideParameterRepository(localDataSource, roleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
