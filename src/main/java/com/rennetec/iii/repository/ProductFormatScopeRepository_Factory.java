/*
 * Supplies ProductFormatScopeRepository instances backed by a ProductFormatScopeDAO. The factory
 * keeps only the DAO provider, resolving it on each get() and passing the DAO to newInstance, so
 * every call returns a newly constructed repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ProductFormatScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFormatScopeRepository_Factory implements Factory<ProductFormatScopeRepository> {
  private final Provider<ProductFormatScopeDAO> localDataSourceProvider;

  public ProductFormatScopeRepository_Factory(
      Provider<ProductFormatScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProductFormatScopeRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ProductFormatScopeRepository_Factory create(
      Provider<ProductFormatScopeDAO> localDataSourceProvider) {
    return new ProductFormatScopeRepository_Factory(localDataSourceProvider);
  }

  /**
   * Lets a caller build the repository from a DAO it already has, with no provider lookup.
   */
  public static ProductFormatScopeRepository newInstance(
      ProductFormatScopeDAO localDataSource) {
    return new ProductFormatScopeRepository(localDataSource);
  }
}
