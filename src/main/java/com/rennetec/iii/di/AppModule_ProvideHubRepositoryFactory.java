/*
 * Builds a HubRepository for Dagger from two sources: a HubRemoteDataSource and a HubDetailDAO,
 * which serves as the local source. get() resolves the remote provider and then the local one, in
 * that argument order, and hands both to AppModule.INSTANCE.provideHubRepository.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.HubRemoteDataSource;
import com.rennetec.iii.db.dao.HubDetailDAO;
import com.rennetec.iii.repository.HubRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHubRepositoryFactory implements Factory<HubRepository> {
  private final Provider<HubRemoteDataSource> hubRemoteDataSourceProvider;

  private final Provider<HubDetailDAO> localDataSourceProvider;

  /**
   * Both providers are stored as given. The remote source comes first in the constructor, in
   * create and in provideHubRepository alike, and their differing types keep the two from being
   * swapped.
   */
  public AppModule_ProvideHubRepositoryFactory(
      Provider<HubRemoteDataSource> hubRemoteDataSourceProvider,
      Provider<HubDetailDAO> localDataSourceProvider) {
    this.hubRemoteDataSourceProvider = hubRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HubRepository get() {
    return provideHubRepository(hubRemoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AppModule_ProvideHubRepositoryFactory create(
      Provider<HubRemoteDataSource> hubRemoteDataSourceProvider,
      Provider<HubDetailDAO> localDataSourceProvider) {
    return new AppModule_ProvideHubRepositoryFactory(hubRemoteDataSourceProvider, localDataSourceProvider);
  }

  public static HubRepository provideHubRepository(HubRemoteDataSource hubRemoteDataSource,
      HubDetailDAO localDataSource) {
    // A null repository is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideHubRepository(hubRemoteDataSource, localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
