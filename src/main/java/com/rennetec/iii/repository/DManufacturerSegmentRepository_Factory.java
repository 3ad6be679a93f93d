/*
 * Supplies DManufacturerSegmentRepository objects to Dagger. The factory holds a provider of
 * DManufacturerSegmentDAO; get() takes one DAO from it and passes it to newInstance, which invokes
 * the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DManufacturerSegmentRepository_Factory implements Factory<DManufacturerSegmentRepository> {
  private final Provider<DManufacturerSegmentDAO> localDataSourceProvider;

  public DManufacturerSegmentRepository_Factory(
      Provider<DManufacturerSegmentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DManufacturerSegmentRepository get() {
    // Each call asks the provider again and builds a fresh repository, so callers do not share one
    // through this method.
    return newInstance(localDataSourceProvider.get());
  }

  public static DManufacturerSegmentRepository_Factory create(
      Provider<DManufacturerSegmentDAO> localDataSourceProvider) {
    // Wrapping the provider here resolves nothing; the DAO is first requested inside get().
    return new DManufacturerSegmentRepository_Factory(localDataSourceProvider);
  }

  public static DManufacturerSegmentRepository newInstance(
      DManufacturerSegmentDAO localDataSource) {
    return new DManufacturerSegmentRepository(localDataSource);
  }
}
