/*
 * Creates UserValidationRepository objects around a UserValidationDAO and a ParameterRepository
 * supplied by two stored providers. get() resolves both and delegates to newInstance(), the single
 * place that calls the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.UserValidationDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserValidationRepository_Factory implements Factory<UserValidationRepository> {
  private final Provider<UserValidationDAO> localDataSourceProvider;

  /**
   * The ticket repository factory takes the same ParameterRepository provider type, so both
   * repositories receive whatever that provider hands out.
   */
  private final Provider<ParameterRepository> parameterRepositoryProvider;

  public UserValidationRepository_Factory(Provider<UserValidationDAO> localDataSourceProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
  }

  @Override
  public UserValidationRepository get() {
    // A new UserValidationRepository is returned on every call, with the DAO obtained before the
    // parameter repository.
    return newInstance(localDataSourceProvider.get(), parameterRepositoryProvider.get());
  }

  public static UserValidationRepository_Factory create(
      Provider<UserValidationDAO> localDataSourceProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new UserValidationRepository_Factory(localDataSourceProvider, parameterRepositoryProvider);
  }

  public static UserValidationRepository newInstance(UserValidationDAO localDataSource,
      ParameterRepository parameterRepository) {
    return new UserValidationRepository(localDataSource, parameterRepository);
  }
}
