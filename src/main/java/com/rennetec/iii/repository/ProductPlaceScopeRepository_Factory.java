/*
 * Supplies ProductPlaceScopeRepository instances from a single ProductPlaceScopeDAO provider.
 * Nothing is resolved at construction; get() asks the provider for a DAO each time and hands it to
 * newInstance.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ProductPlaceScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPlaceScopeRepository_Factory implements Factory<ProductPlaceScopeRepository> {
  private final Provider<ProductPlaceScopeDAO> localDataSourceProvider;

  public ProductPlaceScopeRepository_Factory(
      Provider<ProductPlaceScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProductPlaceScopeRepository get() {
    // Returns a new repository per call, and any sharing of the DAO depends on
    // localDataSourceProvider.
    return newInstance(localDataSourceProvider.get());
  }

  public static ProductPlaceScopeRepository_Factory create(
      Provider<ProductPlaceScopeDAO> localDataSourceProvider) {
    return new ProductPlaceScopeRepository_Factory(localDataSourceProvider);
  }

  public static ProductPlaceScopeRepository newInstance(
      ProductPlaceScopeDAO localDataSource) {
    return new ProductPlaceScopeRepository(localDataSource);
  }
}
