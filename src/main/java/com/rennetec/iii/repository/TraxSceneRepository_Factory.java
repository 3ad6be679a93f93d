/*
 * Turns a provider of TraxSceneDAO into TraxSceneRepository instances. create() and the
 * constructor store the provider, and get() resolves it and calls newInstance().
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.TraxSceneDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TraxSceneRepository_Factory implements Factory<TraxSceneRepository> {
  private final Provider<TraxSceneDAO> localDataSourceProvider;

  public TraxSceneRepository_Factory(Provider<TraxSceneDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraxSceneRepository get() {
    // Nothing is cached: two calls give two distinct repository objects. They may still share one
    // DAO if the provider returns the same one.
    return newInstance(localDataSourceProvider.get());
  }

  public static TraxSceneRepository_Factory create(
      Provider<TraxSceneDAO> localDataSourceProvider) {
    return new TraxSceneRepository_Factory(localDataSourceProvider);
  }

  public static TraxSceneRepository newInstance(TraxSceneDAO localDataSource) {
    return new TraxSceneRepository(localDataSource);
  }
}
