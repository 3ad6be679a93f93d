/*
 * Produces a FeatureRepository over a FeatureDAO: get() obtains the DAO from
 * localDataSourceProvider and delegates to AppModule.INSTANCE.provideFeatureRepository, rejecting
 * a null repository.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.FeatureDAO;
import com.rennetec.iii.repository.FeatureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeatureRepositoryFactory implements Factory<FeatureRepository> {
  /**
   * Consulted on every get(); the resulting repository is not kept here.
   */
  private final Provider<FeatureDAO> localDataSourceProvider;

  public AppModule_ProvideFeatureRepositoryFactory(Provider<FeatureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FeatureRepository get() {
    // If resolving the DAO throws, the module method is never called.
    return provideFeatureRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideFeatureRepositoryFactory create(
      Provider<FeatureDAO> localDataSourceProvider) {
    return new AppModule_ProvideFeatureRepositoryFactory(localDataSourceProvider);
  }

  public static FeatureRepository provideFeatureRepository(FeatureDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFeatureRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
