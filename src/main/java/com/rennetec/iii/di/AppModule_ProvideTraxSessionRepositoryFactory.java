/*
 * Supplies a TraxSessionRepository over a TraxSessionDAO. get() pulls the DAO from its provider
 * and forwards it to AppModule.INSTANCE.provideTraxSessionRepository, while the static method of
 * the same name lets callers pass a DAO they already have.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.TraxSessionDAO;
import com.rennetec.iii.repository.TraxSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTraxSessionRepositoryFactory implements Factory<TraxSessionRepository> {
  private final Provider<TraxSessionDAO> localDataSourceProvider;

  public AppModule_ProvideTraxSessionRepositoryFactory(
      Provider<TraxSessionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraxSessionRepository get() {
    return provideTraxSessionRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideTraxSessionRepositoryFactory create(
      Provider<TraxSessionDAO> localDataSourceProvider) {
    // Wraps the provider without calling it, so the DAO is first requested at get().
    return new AppModule_ProvideTraxSessionRepositoryFactory(localDataSourceProvider);
  }

  public static TraxSessionRepository provideTraxSessionRepository(
      TraxSessionDAO localDataSource) {
    // A null return from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTraxSessionRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
