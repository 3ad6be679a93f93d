/*
 * Supplies DSubCategoryRepository objects to Dagger. It stores a provider of DSubCategoryDAO;
 * get() pulls one DAO from it and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.DSubCategoryDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DSubCategoryRepository_Factory implements Factory<DSubCategoryRepository> {
  private final Provider<DSubCategoryDAO> localDataSourceProvider;

  public DSubCategoryRepository_Factory(Provider<DSubCategoryDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DSubCategoryRepository get() {
    // The provider is asked anew on each call, and a fresh repository is returned every time.
    return newInstance(localDataSourceProvider.get());
  }

  public static DSubCategoryRepository_Factory create(
      Provider<DSubCategoryDAO> localDataSourceProvider) {
    // Storing the provider here does not yet request a DAO.
    return new DSubCategoryRepository_Factory(localDataSourceProvider);
  }

  public static DSubCategoryRepository newInstance(DSubCategoryDAO localDataSource) {
    return new DSubCategoryRepository(localDataSource);
  }
}
