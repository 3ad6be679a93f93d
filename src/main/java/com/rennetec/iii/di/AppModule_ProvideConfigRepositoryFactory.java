/*
 * Assembles a ConfigRepository for Dagger from two dependencies, a ConfigRemoteDataSource and a
 * FieldDatabase, each held behind its own provider. get() resolves both and passes them to the
 * static provideConfigRepository, which delegates to AppModule.INSTANCE and refuses a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.ConfigRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private final Provider<FieldDatabase> fieldDatabaseProvider;

  public AppModule_ProvideConfigRepositoryFactory(
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider) {
    this.configRemoteDataSourceProvider = configRemoteDataSourceProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
  }

  @Override
  public ConfigRepository get() {
    // Java evaluates arguments left to right, so the remote source is resolved before the
    // database. No instance is kept, so every call goes back to the module.
    return provideConfigRepository(configRemoteDataSourceProvider.get(), fieldDatabaseProvider.get());
  }

  public static AppModule_ProvideConfigRepositoryFactory create(
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider) {
    return new AppModule_ProvideConfigRepositoryFactory(configRemoteDataSourceProvider, fieldDatabaseProvider);
  }

  public static ConfigRepository provideConfigRepository(
      ConfigRemoteDataSource configRemoteDataSource, FieldDatabase fieldDatabase) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideConfigRepository(configRemoteDataSource, fieldDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
