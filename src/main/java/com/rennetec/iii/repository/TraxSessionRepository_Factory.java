/*
 * Supplies TraxSessionRepository objects built around a TraxSessionDAO, taken from a stored
 * provider each time one is requested.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.TraxSessionDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TraxSessionRepository_Factory implements Factory<TraxSessionRepository> {
  private final Provider<TraxSessionDAO> localDataSourceProvider;

  public TraxSessionRepository_Factory(Provider<TraxSessionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraxSessionRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static TraxSessionRepository_Factory create(
      Provider<TraxSessionDAO> localDataSourceProvider) {
    return new TraxSessionRepository_Factory(localDataSourceProvider);
  }

  /**
   * Usable without a factory instance when the DAO is already at hand. get() funnels through here,
   * so both routes build the repository the same way.
   */
  public static TraxSessionRepository newInstance(TraxSessionDAO localDataSource) {
    return new TraxSessionRepository(localDataSource);
  }
}
