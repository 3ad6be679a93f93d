/*
 * Builds a FormatScopeRepository for Dagger from a FormatScopeDAO, which is the repository's only
 * input here and is named its local data source. On each get() call, the DAO is taken from its
 * provider first and then passed to AppModule.INSTANCE.provideFormatScopeRepository to build the
 * repository.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.FormatScopeDAO;
import com.rennetec.iii.repository.FormatScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFormatScopeRepositoryFactory implements Factory<FormatScopeRepository> {
  private final Provider<FormatScopeDAO> localDataSourceProvider;

  public AppModule_ProvideFormatScopeRepositoryFactory(
      Provider<FormatScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FormatScopeRepository get() {
    return provideFormatScopeRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideFormatScopeRepositoryFactory create(
      Provider<FormatScopeDAO> localDataSourceProvider) {
    return new AppModule_ProvideFormatScopeRepositoryFactory(localDataSourceProvider);
  }

  public static FormatScopeRepository provideFormatScopeRepository(
      FormatScopeDAO localDataSource) {
    // A null repository from the module is rejected with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFormatScopeRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
