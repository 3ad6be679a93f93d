/*
 * Builds CapturePlanRepository objects for Dagger from a provider of CapturePlanDAO: create makes
 * the factory, get() reads one DAO from the provider, and newInstance passes it to the
 * constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.CapturePlanDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapturePlanRepository_Factory implements Factory<CapturePlanRepository> {
  private final Provider<CapturePlanDAO> localDataSourceProvider;

  public CapturePlanRepository_Factory(Provider<CapturePlanDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }
  @Override
  public CapturePlanRepository get() {
    // Nothing is cached, so every call returns a newly constructed repository.
    return newInstance(localDataSourceProvider.get());
  }
  public static CapturePlanRepository_Factory create(Provider<CapturePlanDAO> localDataSourceProvider) {
    return new CapturePlanRepository_Factory(localDataSourceProvider);
  }
  public static CapturePlanRepository newInstance(CapturePlanDAO localDataSource) {
    return new CapturePlanRepository(localDataSource);
  }
}
