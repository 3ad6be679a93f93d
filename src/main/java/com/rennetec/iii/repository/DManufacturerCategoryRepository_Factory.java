/*
 * Supplies DManufacturerCategoryRepository objects to Dagger. It keeps a provider of
 * DManufacturerCategoryDAO, and each get() pulls a DAO from it and passes it to newInstance, which
 * calls the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DManufacturerCategoryRepository_Factory implements Factory<DManufacturerCategoryRepository> {
  private final Provider<DManufacturerCategoryDAO> localDataSourceProvider;

  public DManufacturerCategoryRepository_Factory(
      Provider<DManufacturerCategoryDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DManufacturerCategoryRepository get() {
    // A new repository is constructed on every call, around whatever DAO the provider returns at
    // that moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static DManufacturerCategoryRepository_Factory create(
      Provider<DManufacturerCategoryDAO> localDataSourceProvider) {
    return new DManufacturerCategoryRepository_Factory(localDataSourceProvider);
  }

  /**
   * Lets a caller that already holds a DAO build the repository without going through a provider.
   */
  public static DManufacturerCategoryRepository newInstance(
      DManufacturerCategoryDAO localDataSource) {
    return new DManufacturerCategoryRepository(localDataSource);
  }
}
