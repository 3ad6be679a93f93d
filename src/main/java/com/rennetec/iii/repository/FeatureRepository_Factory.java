/*
 * Supplies FeatureRepository objects to Dagger. It holds a provider of FeatureDAO, and get() takes
 * a DAO from it and passes it to newInstance, which runs the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FeatureDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureRepository_Factory implements Factory<FeatureRepository> {
  private final Provider<FeatureDAO> localDataSourceProvider;

  public FeatureRepository_Factory(Provider<FeatureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FeatureRepository get() {
    // Nothing is cached here, so each call returns a new repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static FeatureRepository_Factory create(Provider<FeatureDAO> localDataSourceProvider) {
    return new FeatureRepository_Factory(localDataSourceProvider);
  }

  /**
   * Lets a caller that already holds a DAO build the repository without a provider.
   */
  public static FeatureRepository newInstance(FeatureDAO localDataSource) {
    return new FeatureRepository(localDataSource);
  }
}
