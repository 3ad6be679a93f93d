/*
 * Supplies PlaceAttributesRepository instances backed by a PlaceAttributesDAO. The DAO provider is
 * resolved on every get(), never at construction, and the result is passed to newInstance, so each
 * call yields a separate repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.PlaceAttributesDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceAttributesRepository_Factory implements Factory<PlaceAttributesRepository> {
  private final Provider<PlaceAttributesDAO> localDataSourceProvider;

  public PlaceAttributesRepository_Factory(
      Provider<PlaceAttributesDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PlaceAttributesRepository get() {
    // Nothing is cached here, so two calls mean two provider lookups and two constructor calls.
    return newInstance(localDataSourceProvider.get());
  }

  public static PlaceAttributesRepository_Factory create(
      Provider<PlaceAttributesDAO> localDataSourceProvider) {
    return new PlaceAttributesRepository_Factory(localDataSourceProvider);
  }

  public static PlaceAttributesRepository newInstance(PlaceAttributesDAO localDataSource) {
    return new PlaceAttributesRepository(localDataSource);
  }
}
