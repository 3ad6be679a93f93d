/*
 * Supplies a ProfileRepository to the dependency graph. get() pulls a ProfileDAO from its provider
 * and passes it to AppModule.INSTANCE.provideProfileRepository, and the result is rejected if it
 * is null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ProfileDAO;
import com.rennetec.iii.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  /**
   * Queried on every get() call; this class caches nothing, so whether callers share one DAO
   * depends only on how this provider is scoped.
   */
  private final Provider<ProfileDAO> localDataSourceProvider;

  public AppModule_ProvideProfileRepositoryFactory(Provider<ProfileDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideProfileRepositoryFactory create(
      Provider<ProfileDAO> localDataSourceProvider) {
    return new AppModule_ProvideProfileRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Static entry point that needs no factory instance; checkNotNull throws a NullPointerException
   * carrying the message below when the module returns null.
   */
  public static ProfileRepository provideProfileRepository(ProfileDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProfileRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
