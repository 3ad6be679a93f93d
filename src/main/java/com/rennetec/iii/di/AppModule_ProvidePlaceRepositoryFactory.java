/*
 * Builds a PlaceRepository that combines two sources: a local PlaceDAO and a
 * PlaceRemoteDataSource. Both come from providers and are handed to AppModule.INSTANCE. Note the
 * argument order: local first, then remote, unlike the notification repository factory, which
 * passes the remote source first.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.PlaceRemoteDataSource;
import com.rennetec.iii.db.dao.PlaceDAO;
import com.rennetec.iii.repository.PlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlaceRepositoryFactory implements Factory<PlaceRepository> {
  private final Provider<PlaceDAO> localDataSourceProvider;

  /**
   * Provider for the remote side of the repository, normally the one supplied by the place remote
   * data source factory.
   */
  private final Provider<PlaceRemoteDataSource> placeRemoteDataSourceProvider;

  public AppModule_ProvidePlaceRepositoryFactory(Provider<PlaceDAO> localDataSourceProvider,
      Provider<PlaceRemoteDataSource> placeRemoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.placeRemoteDataSourceProvider = placeRemoteDataSourceProvider;
  }

  @Override
  public PlaceRepository get() {
    // The DAO is resolved before the remote source, since Java evaluates the arguments left to
    // right. Both are fetched again on every get call.
    return providePlaceRepository(localDataSourceProvider.get(), placeRemoteDataSourceProvider.get());
  }

  public static AppModule_ProvidePlaceRepositoryFactory create(
      Provider<PlaceDAO> localDataSourceProvider,
      Provider<PlaceRemoteDataSource> placeRemoteDataSourceProvider) {
    return new AppModule_ProvidePlaceRepositoryFactory(localDataSourceProvider, placeRemoteDataSourceProvider);
  }

  public static PlaceRepository providePlaceRepository(PlaceDAO localDataSource,
      PlaceRemoteDataSource placeRemoteDataSource) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlaceRepository(localDataSource, placeRemoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
