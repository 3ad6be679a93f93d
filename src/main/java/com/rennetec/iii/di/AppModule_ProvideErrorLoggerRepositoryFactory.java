/*
 * Builds an ErrorLoggerRepository from a single ErrorLoggerDao. get() pulls the DAO from
 * localDataSouceProvider and hands it through the static provideErrorLoggerRepository to
 * AppModule.INSTANCE, whose result must not be null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ErrorLoggerDao;
import com.rennetec.iii.repository.ErrorLoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideErrorLoggerRepositoryFactory implements Factory<ErrorLoggerRepository> {
  /**
   * Provider of the DAO used as the repository's local data source; it is read on each get().
   */
  private final Provider<ErrorLoggerDao> localDataSouceProvider;

  public AppModule_ProvideErrorLoggerRepositoryFactory(
      Provider<ErrorLoggerDao> localDataSouceProvider) {
    this.localDataSouceProvider = localDataSouceProvider;
  }

  @Override
  public ErrorLoggerRepository get() {
    return provideErrorLoggerRepository(localDataSouceProvider.get());
  }

  public static AppModule_ProvideErrorLoggerRepositoryFactory create(
      Provider<ErrorLoggerDao> localDataSouceProvider) {
    return new AppModule_ProvideErrorLoggerRepositoryFactory(localDataSouceProvider);
  }

  public static ErrorLoggerRepository provideErrorLoggerRepository(ErrorLoggerDao localDataSouce) {
    // A DAO already in hand can be passed here directly; a null result still ends in
    // NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideErrorLoggerRepository(localDataSouce),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
