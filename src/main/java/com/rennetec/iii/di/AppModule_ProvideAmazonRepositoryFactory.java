/*
 * Supplies the repository this factory produces by collecting four dependencies, an application
 * Context and three repositories, from their providers and passing them to the matching AppModule
 * method. get() reads all four providers on each call and caches nothing. The static helper
 * rejects a null module result with a NullPointerException.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.MonitorDataUsageRepository;
import com.rennetec.iii.repository.S3Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAmazonRepositoryFactory implements Factory<AmazonRepository> {
  // The four providers are kept in the same order the module method takes its parameters.
  private final Provider<Context> appContextProvider;

  private final Provider<S3Repository> s3RepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider;

  public AppModule_ProvideAmazonRepositoryFactory(Provider<Context> appContextProvider,
      Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.s3RepositoryProvider = s3RepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.monitorDataUsageRepositoryProvider = monitorDataUsageRepositoryProvider;
  }

  @Override
  public AmazonRepository get() {
    // Every provider is read on each call, in constructor order, and the values are passed
    // positionally to the module.
    return provideAmazonRepository(appContextProvider.get(), s3RepositoryProvider.get(), dataStoreRepositoryProvider.get(), monitorDataUsageRepositoryProvider.get());
  }

  // Only wraps the constructor; the arguments must be given in the same order.
  public static AppModule_ProvideAmazonRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    return new AppModule_ProvideAmazonRepositoryFactory(appContextProvider, s3RepositoryProvider, dataStoreRepositoryProvider, monitorDataUsageRepositoryProvider);
  }

  // Static path usable without a factory; throws if the module returns null.
  public static AmazonRepository provideAmazonRepository(Context appContext,
      S3Repository s3Repository, DataStoreRepository dataStoreRepository,
      MonitorDataUsageRepository monitorDataUsageRepository) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideAmazonRepository(appContext, s3Repository, dataStoreRepository, monitorDataUsageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
