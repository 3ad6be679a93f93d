/*
 * Supplies a TraxTaskRepository by resolving a TraxTaskDAO from the stored provider and passing it
 * to AppModule.INSTANCE.provideTraxTaskRepository. The constructor and create() only keep the
 * provider, and the static provideTraxTaskRepository takes a DAO directly.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.product.TraxTaskDAO;
import com.rennetec.iii.repository.TraxTaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTraxTaskRepositoryFactory implements Factory<TraxTaskRepository> {
  private final Provider<TraxTaskDAO> localDataSourceProvider;

  public AppModule_ProvideTraxTaskRepositoryFactory(Provider<TraxTaskDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraxTaskRepository get() {
    // Each call resolves the DAO afresh through its provider before the module builds the
    // repository.
    return provideTraxTaskRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideTraxTaskRepositoryFactory create(
      Provider<TraxTaskDAO> localDataSourceProvider) {
    return new AppModule_ProvideTraxTaskRepositoryFactory(localDataSourceProvider);
  }

  public static TraxTaskRepository provideTraxTaskRepository(TraxTaskDAO localDataSource) {
    // A null result is stopped here with a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTraxTaskRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
