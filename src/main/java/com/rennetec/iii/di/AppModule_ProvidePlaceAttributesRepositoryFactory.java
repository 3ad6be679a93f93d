/*
 * Builds a PlaceAttributesRepository from a PlaceAttributesDAO supplied by
 * localDataSourceProvider. The static providePlaceAttributesRepository passes the DAO to
 * AppModule.INSTANCE under the parameter name attributesDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.PlaceAttributesDAO;
import com.rennetec.iii.repository.PlaceAttributesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlaceAttributesRepositoryFactory implements Factory<PlaceAttributesRepository> {
  private final Provider<PlaceAttributesDAO> localDataSourceProvider;

  public AppModule_ProvidePlaceAttributesRepositoryFactory(
      Provider<PlaceAttributesDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PlaceAttributesRepository get() {
    // Every call resolves the DAO anew from its provider, so this factory keeps no repository or
    // DAO between calls.
    return providePlaceAttributesRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvidePlaceAttributesRepositoryFactory create(
      Provider<PlaceAttributesDAO> localDataSourceProvider) {
    return new AppModule_ProvidePlaceAttributesRepositoryFactory(localDataSourceProvider);
  }

  public static PlaceAttributesRepository providePlaceAttributesRepository(
      PlaceAttributesDAO attributesDAO) {
    // If the module returns null, a NullPointerException with the message below is thrown rather
    // than passing null on.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlaceAttributesRepository(attributesDAO),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
