/*
 * Supplies PendingRescheduleRepository instances from a single PendingRescheduleDAO provider. The
 * constructor and create only keep the provider, and get() resolves it each time and passes the
 * DAO to newInstance, yielding a new repository per call.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.PendingRescheduleDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingRescheduleRepository_Factory implements Factory<PendingRescheduleRepository> {
  private final Provider<PendingRescheduleDAO> localDataSourceProvider;

  public PendingRescheduleRepository_Factory(
      Provider<PendingRescheduleDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PendingRescheduleRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static PendingRescheduleRepository_Factory create(
      Provider<PendingRescheduleDAO> localDataSourceProvider) {
    return new PendingRescheduleRepository_Factory(localDataSourceProvider);
  }

  /**
   * Usable without any provider when a PendingRescheduleDAO is already available.
   */
  public static PendingRescheduleRepository newInstance(PendingRescheduleDAO localDataSource) {
    return new PendingRescheduleRepository(localDataSource);
  }
}
