/*
 * Supplies a FrequencyParametersRepository to Dagger, built by
 * AppModule.INSTANCE.provideFrequencyParametersRepository from a FrequencyParametersDAO. The
 * factory holds only the DAO provider. get() resolves that provider and then calls the static
 * provide method, which applies the non-null check, so callers on either path get the same check.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.FrequencyParametersDAO;
import com.rennetec.iii.repository.FrequencyParametersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFrequencyParametersRepositoryFactory implements Factory<FrequencyParametersRepository> {
  private final Provider<FrequencyParametersDAO> localDataSourceProvider;

  public AppModule_ProvideFrequencyParametersRepositoryFactory(
      Provider<FrequencyParametersDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FrequencyParametersRepository get() {
    return provideFrequencyParametersRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideFrequencyParametersRepositoryFactory create(
      Provider<FrequencyParametersDAO> localDataSourceProvider) {
    return new AppModule_ProvideFrequencyParametersRepositoryFactory(localDataSourceProvider);
  }

  public static FrequencyParametersRepository provideFrequencyParametersRepository(
      FrequencyParametersDAO localDataSource) {
    // A null repository from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFrequencyParametersRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
