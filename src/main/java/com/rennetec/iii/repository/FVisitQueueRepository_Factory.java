/*
 * Supplies FVisitQueueRepository objects to Dagger. The factory holds a provider of
 * FVisitQueueDAO, and get() obtains one DAO from it and passes it to newInstance, which invokes
 * the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FVisitQueueDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVisitQueueRepository_Factory implements Factory<FVisitQueueRepository> {
  private final Provider<FVisitQueueDAO> localDataSourceProvider;

  public FVisitQueueRepository_Factory(Provider<FVisitQueueDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FVisitQueueRepository get() {
    // Each call yields a distinct repository built around the provider's current DAO.
    return newInstance(localDataSourceProvider.get());
  }

  public static FVisitQueueRepository_Factory create(
      Provider<FVisitQueueDAO> localDataSourceProvider) {
    return new FVisitQueueRepository_Factory(localDataSourceProvider);
  }

  /**
   * Builds the repository straight from a DAO that is already in hand.
   */
  public static FVisitQueueRepository newInstance(FVisitQueueDAO localDataSource) {
    return new FVisitQueueRepository(localDataSource);
  }
}
