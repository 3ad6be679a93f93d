/*
 * Supplies FactElementReportDetailRepository objects to Dagger. The repository needs two DAOs: a
 * FactElementReportDetailDAO as its local source and a FactModuleReportDAO. Both are held as
 * providers, and get() takes one of each and passes them to newInstance.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FactElementReportDetailDAO;
import com.rennetec.iii.db.dao.FactModuleReportDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactElementReportDetailRepository_Factory implements Factory<FactElementReportDetailRepository> {
  private final Provider<FactElementReportDetailDAO> localDataSourceProvider;

  private final Provider<FactModuleReportDAO> factModuleReportDAOProvider;

  public FactElementReportDetailRepository_Factory(
      Provider<FactElementReportDetailDAO> localDataSourceProvider,
      Provider<FactModuleReportDAO> factModuleReportDAOProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.factModuleReportDAOProvider = factModuleReportDAOProvider;
  }

  @Override
  public FactElementReportDetailRepository get() {
    // The detail DAO provider is asked first and the module-report DAO provider second. A fresh
    // repository is returned on each call.
    return newInstance(localDataSourceProvider.get(), factModuleReportDAOProvider.get());
  }

  public static FactElementReportDetailRepository_Factory create(
      Provider<FactElementReportDetailDAO> localDataSourceProvider,
      Provider<FactModuleReportDAO> factModuleReportDAOProvider) {
    // Wrapping the providers does not request either DAO yet.
    return new FactElementReportDetailRepository_Factory(localDataSourceProvider, factModuleReportDAOProvider);
  }

  public static FactElementReportDetailRepository newInstance(
      FactElementReportDetailDAO localDataSource, FactModuleReportDAO factModuleReportDao) {
    // The detail DAO is always the first constructor argument and the module-report DAO the
    // second, so swapping the providers would not compile.
    return new FactElementReportDetailRepository(localDataSource, factModuleReportDao);
  }
}
