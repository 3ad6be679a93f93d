/*
 * Supplies a TraxSceneRepository by resolving a TraxSceneDAO from the stored provider and handing
 * it to AppModule.INSTANCE.provideTraxSceneRepository. create() and the constructor just keep the
 * provider, and the static provideTraxSceneRepository accepts a DAO directly.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.TraxSceneDAO;
import com.rennetec.iii.repository.TraxSceneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTraxSceneRepositoryFactory implements Factory<TraxSceneRepository> {
  private final Provider<TraxSceneDAO> localDataSourceProvider;

  public AppModule_ProvideTraxSceneRepositoryFactory(
      Provider<TraxSceneDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraxSceneRepository get() {
    // The DAO provider is consulted on every call, not cached by this factory.
    return provideTraxSceneRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideTraxSceneRepositoryFactory create(
      Provider<TraxSceneDAO> localDataSourceProvider) {
    return new AppModule_ProvideTraxSceneRepositoryFactory(localDataSourceProvider);
  }

  public static TraxSceneRepository provideTraxSceneRepository(TraxSceneDAO localDataSource) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTraxSceneRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
