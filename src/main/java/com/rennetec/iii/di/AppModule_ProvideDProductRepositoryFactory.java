/*
 * Builds a DProductRepository from three dependencies, each drawn from its own Provider: a
 * DProductDAO as the local source, a ProductRemoteDataSource and an AmazonRepository. get() pulls
 * all three and hands them to the static provideDProductRepository. That method calls
 * AppModule.INSTANCE and turns a null result into a NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.ProductRemoteDataSource;
import com.rennetec.iii.db.dao.product.DProductDAO;
import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.DProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDProductRepositoryFactory implements Factory<DProductRepository> {
  private final Provider<DProductDAO> localDataSourceProvider;

  private final Provider<ProductRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  public AppModule_ProvideDProductRepositoryFactory(
      Provider<DProductDAO> localDataSourceProvider,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
  }

  @Override
  public DProductRepository get() {
    // Java evaluates arguments left to right, so the DAO provider is asked first, then the remote
    // source, then the Amazon repository; an exception from any of them stops the call before the
    // module method runs.
    return provideDProductRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), amazonRepositoryProvider.get());
  }

  public static AppModule_ProvideDProductRepositoryFactory create(
      Provider<DProductDAO> localDataSourceProvider,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider) {
    return new AppModule_ProvideDProductRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider, amazonRepositoryProvider);
  }

  public static DProductRepository provideDProductRepository(DProductDAO localDataSource,
      ProductRemoteDataSource remoteDataSource, AmazonRepository amazonRepository) {
    // Argument order must match the module method: local DAO, remote source, Amazon repository.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDProductRepository(localDataSource, remoteDataSource, amazonRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
