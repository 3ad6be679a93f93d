/*
 * Supplies DSegmentRepository objects to Dagger. It wraps a provider of DSegmentDAO, and each
 * get() takes a DAO from that provider and builds the repository through newInstance.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.DSegmentDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DSegmentRepository_Factory implements Factory<DSegmentRepository> {
  private final Provider<DSegmentDAO> localDataSourceProvider;

  public DSegmentRepository_Factory(Provider<DSegmentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DSegmentRepository get() {
    // Every call constructs a new repository, so no instance is cached here.
    return newInstance(localDataSourceProvider.get());
  }

  public static DSegmentRepository_Factory create(Provider<DSegmentDAO> localDataSourceProvider) {
    return new DSegmentRepository_Factory(localDataSourceProvider);
  }

  /**
   * Builds the repository directly from a DAO the caller already holds.
   */
  public static DSegmentRepository newInstance(DSegmentDAO localDataSource) {
    return new DSegmentRepository(localDataSource);
  }
}
