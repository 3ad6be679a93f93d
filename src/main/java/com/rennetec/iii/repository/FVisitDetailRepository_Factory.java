/*
 * Supplies FVisitDetailRepository objects to Dagger. It keeps a provider of FVisitDetailDAO; each
 * get() takes a DAO from it and builds the repository through newInstance.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FVisitDetailDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVisitDetailRepository_Factory implements Factory<FVisitDetailRepository> {
  private final Provider<FVisitDetailDAO> localDataSourceProvider;

  public FVisitDetailRepository_Factory(Provider<FVisitDetailDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FVisitDetailRepository get() {
    // Nothing is cached here: each call queries the provider and constructs a new repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static FVisitDetailRepository_Factory create(
      Provider<FVisitDetailDAO> localDataSourceProvider) {
    // Only wraps the provider; the DAO is first requested when get() is called.
    return new FVisitDetailRepository_Factory(localDataSourceProvider);
  }

  public static FVisitDetailRepository newInstance(FVisitDetailDAO localDataSource) {
    return new FVisitDetailRepository(localDataSource);
  }
}
