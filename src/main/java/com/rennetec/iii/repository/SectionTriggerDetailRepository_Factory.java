/*
 * Builds SectionTriggerDetailRepository objects from one SectionTriggerDetailDAO provider,
 * resolved on each get. ReportsRepository takes a SectionTriggerDetailRepository, so this factory
 * can feed that one.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.SectionTriggerDetailDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionTriggerDetailRepository_Factory implements Factory<SectionTriggerDetailRepository> {
  private final Provider<SectionTriggerDetailDAO> localDataSourceProvider;

  public SectionTriggerDetailRepository_Factory(
      Provider<SectionTriggerDetailDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SectionTriggerDetailRepository get() {
    // Calls the DAO provider once per request and returns a new repository each time.
    return newInstance(localDataSourceProvider.get());
  }

  public static SectionTriggerDetailRepository_Factory create(
      Provider<SectionTriggerDetailDAO> localDataSourceProvider) {
    return new SectionTriggerDetailRepository_Factory(localDataSourceProvider);
  }

  public static SectionTriggerDetailRepository newInstance(SectionTriggerDetailDAO localDataSource) {
    return new SectionTriggerDetailRepository(localDataSource);
  }
}
