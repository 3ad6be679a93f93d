/*
 * Supplies DBrandSegmentRepository objects to Dagger by holding a provider of DBrandSegmentDAO.
 * get() asks that provider for a DAO and hands it to newInstance, which runs the repository
 * constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.DBrandSegmentDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBrandSegmentRepository_Factory implements Factory<DBrandSegmentRepository> {
  private final Provider<DBrandSegmentDAO> localDataSourceProvider;

  public DBrandSegmentRepository_Factory(Provider<DBrandSegmentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DBrandSegmentRepository get() {
    // The provider is queried on every call, and newInstance always uses new, so each call returns
    // a distinct repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static DBrandSegmentRepository_Factory create(
      Provider<DBrandSegmentDAO> localDataSourceProvider) {
    // Only stores the provider; no DAO is obtained until get() runs.
    return new DBrandSegmentRepository_Factory(localDataSourceProvider);
  }

  public static DBrandSegmentRepository newInstance(DBrandSegmentDAO localDataSource) {
    return new DBrandSegmentRepository(localDataSource);
  }
}
