/*
 * Supplies FactElementReportRepository objects to Dagger. It holds a provider of
 * FactElementReportDAO, and get() fetches a DAO from it and hands it to newInstance, which calls
 * the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FactElementReportDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactElementReportRepository_Factory implements Factory<FactElementReportRepository> {
  private final Provider<FactElementReportDAO> localDataSourceProvider;

  public FactElementReportRepository_Factory(
      Provider<FactElementReportDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FactElementReportRepository get() {
    // Each call builds a new repository around the DAO the provider returns at that moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static FactElementReportRepository_Factory create(
      Provider<FactElementReportDAO> localDataSourceProvider) {
    // Only stores the provider; no DAO is obtained here.
    return new FactElementReportRepository_Factory(localDataSourceProvider);
  }

  public static FactElementReportRepository newInstance(FactElementReportDAO localDataSource) {
    return new FactElementReportRepository(localDataSource);
  }
}
