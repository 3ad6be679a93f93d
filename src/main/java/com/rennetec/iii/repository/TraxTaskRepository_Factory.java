/*
 * Builds TraxTaskRepository instances from a TraxTaskDAO in the product DAO package, obtained
 * through the one provider this factory keeps.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.TraxTaskDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TraxTaskRepository_Factory implements Factory<TraxTaskRepository> {
  private final Provider<TraxTaskDAO> localDataSourceProvider;

  public TraxTaskRepository_Factory(Provider<TraxTaskDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraxTaskRepository get() {
    // Each call resolves the provider and constructs a new repository; no null check is made on
    // the provider or on the DAO it returns.
    return newInstance(localDataSourceProvider.get());
  }

  public static TraxTaskRepository_Factory create(
      Provider<TraxTaskDAO> localDataSourceProvider) {
    return new TraxTaskRepository_Factory(localDataSourceProvider);
  }

  public static TraxTaskRepository newInstance(TraxTaskDAO localDataSource) {
    return new TraxTaskRepository(localDataSource);
  }
}
