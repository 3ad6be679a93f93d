/*
 * Produces a ProfileFeatureRepository from a ProfileFeatureDAO, used as its local data source. The
 * DAO provider stays unresolved until get(), which passes the DAO to the static
 * provideProfileFeatureRepository. That method delegates to AppModule.INSTANCE and rejects a null
 * result. create only wraps the constructor.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ProfileFeatureDAO;
import com.rennetec.iii.repository.ProfileFeatureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProfileFeatureRepositoryFactory implements Factory<ProfileFeatureRepository> {
  private final Provider<ProfileFeatureDAO> localDataSourceProvider;

  public AppModule_ProvideProfileFeatureRepositoryFactory(
      Provider<ProfileFeatureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileFeatureRepository get() {
    // The DAO provider is resolved and the module is called on each invocation, since no
    // repository is kept here.
    return provideProfileFeatureRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideProfileFeatureRepositoryFactory create(
      Provider<ProfileFeatureDAO> localDataSourceProvider) {
    return new AppModule_ProvideProfileFeatureRepositoryFactory(localDataSourceProvider);
  }

  public static ProfileFeatureRepository provideProfileFeatureRepository(
      ProfileFeatureDAO localDataSource) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null repository is never passed on.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProfileFeatureRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
