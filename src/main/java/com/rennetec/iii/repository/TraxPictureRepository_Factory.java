/*
 * Makes TraxPictureRepository instances from a TraxPictureDAO supplied through the provider kept
 * in the only field.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.TraxPictureDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TraxPictureRepository_Factory implements Factory<TraxPictureRepository> {
  private final Provider<TraxPictureDAO> localDataSourceProvider;

  public TraxPictureRepository_Factory(Provider<TraxPictureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraxPictureRepository get() {
    // Resolving the provider here rather than in the constructor delays getting the DAO until a
    // repository is actually requested. The lookup is repeated on every request.
    return newInstance(localDataSourceProvider.get());
  }

  public static TraxPictureRepository_Factory create(
      Provider<TraxPictureDAO> localDataSourceProvider) {
    return new TraxPictureRepository_Factory(localDataSourceProvider);
  }

  public static TraxPictureRepository newInstance(TraxPictureDAO localDataSource) {
    return new TraxPictureRepository(localDataSource);
  }
}
