/*
 * Supplies DProductRepository objects to Dagger by combining three dependencies: a local
 * DProductDAO, a ProductRemoteDataSource and an AmazonRepository. Each dependency has its own
 * provider field. get() queries all three providers and passes the results to newInstance, which
 * forwards them to the repository constructor in the same order.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.ProductRemoteDataSource;
import com.rennetec.iii.db.dao.product.DProductDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DProductRepository_Factory implements Factory<DProductRepository> {
  private final Provider<DProductDAO> localDataSourceProvider;

  private final Provider<ProductRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  public DProductRepository_Factory(Provider<DProductDAO> localDataSourceProvider,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
  }

  @Override
  public DProductRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order: local
    // DAO, then remote source, then AmazonRepository. A new repository is built on every call.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), amazonRepositoryProvider.get());
  }

  public static DProductRepository_Factory create(Provider<DProductDAO> localDataSourceProvider,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider) {
    // Only keeps the three providers; none of them is called until get() runs.
    return new DProductRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, amazonRepositoryProvider);
  }

  public static DProductRepository newInstance(DProductDAO localDataSource,
      ProductRemoteDataSource remoteDataSource, AmazonRepository amazonRepository) {
    // The argument order here must match the DProductRepository constructor: DAO, remote source,
    // Amazon repository.
    return new DProductRepository(localDataSource, remoteDataSource, amazonRepository);
  }
}
