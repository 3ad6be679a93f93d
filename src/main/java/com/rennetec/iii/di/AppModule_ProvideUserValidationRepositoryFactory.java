/*
 * Provides a UserValidationRepository built from a UserValidationDAO and a ParameterRepository.
 * get() takes one of each from its provider, DAO first, and passes them to the static
 * provideUserValidationRepository. That method calls AppModule.INSTANCE and throws
 * NullPointerException on a null result. create() and the constructor only store the providers, so
 * no dependency is resolved until get() runs.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.UserValidationDAO;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.UserValidationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserValidationRepositoryFactory implements Factory<UserValidationRepository> {
  private final Provider<UserValidationDAO> localDataSourceProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  public AppModule_ProvideUserValidationRepositoryFactory(
      Provider<UserValidationDAO> localDataSourceProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
  }

  @Override
  public UserValidationRepository get() {
    // Both providers are consulted anew on every call, so any reuse of instances depends on the
    // providers themselves.
    return provideUserValidationRepository(localDataSourceProvider.get(), parameterRepositoryProvider.get());
  }

  public static AppModule_ProvideUserValidationRepositoryFactory create(
      Provider<UserValidationDAO> localDataSourceProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new AppModule_ProvideUserValidationRepositoryFactory(localDataSourceProvider, parameterRepositoryProvider);
  }

  public static UserValidationRepository provideUserValidationRepository(
      UserValidationDAO localDataSource, ParameterRepository parameterRepository) {
    // A non-null result is returned as it is; null raises NullPointerException with the given
    // text.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserValidationRepository(localDataSource, parameterRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
