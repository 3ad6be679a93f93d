/*
 * Supplies FactModuleReportRepository objects to Dagger. The factory keeps a provider of
 * FactModuleReportDAO; each get() takes one DAO from it and builds the repository through
 * newInstance.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FactModuleReportDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactModuleReportRepository_Factory implements Factory<FactModuleReportRepository> {
  private final Provider<FactModuleReportDAO> localDataSourceProvider;

  public FactModuleReportRepository_Factory(
      Provider<FactModuleReportDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FactModuleReportRepository get() {
    // The provider is asked again on every call, and every call returns a distinct repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static FactModuleReportRepository_Factory create(
      Provider<FactModuleReportDAO> localDataSourceProvider) {
    return new FactModuleReportRepository_Factory(localDataSourceProvider);
  }

  /**
   * Builds the repository directly from a DAO the caller already has.
   */
  public static FactModuleReportRepository newInstance(FactModuleReportDAO localDataSource) {
    return new FactModuleReportRepository(localDataSource);
  }
}
