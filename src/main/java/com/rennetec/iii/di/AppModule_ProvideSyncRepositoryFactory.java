/*
 * Produces a SyncRepository from a local SyncDAO and an AnalyticsRemoteDataSource, both obtained
 * from providers at get() time and handed to AppModule.INSTANCE in that order. The static create
 * method and the constructor are interchangeable ways to bind the two providers. The static
 * provide helper holds the actual module call and its null check.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.AnalyticsRemoteDataSource;
import com.rennetec.iii.db.dao.SyncDAO;
import com.rennetec.iii.repository.SyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSyncRepositoryFactory implements Factory<SyncRepository> {
  private final Provider<SyncDAO> localDataSourceProvider;

  /**
   * This is the second argument to the module method; since its type differs from the DAO
   * provider's, swapping the two in get() would fail to compile.
   */
  private final Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider;

  public AppModule_ProvideSyncRepositoryFactory(Provider<SyncDAO> localDataSourceProvider,
      Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SyncRepository get() {
    return provideSyncRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideSyncRepositoryFactory create(
      Provider<SyncDAO> localDataSourceProvider,
      Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider) {
    return new AppModule_ProvideSyncRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static SyncRepository provideSyncRepository(SyncDAO localDataSource,
      AnalyticsRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSyncRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
