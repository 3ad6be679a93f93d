/*
 * Builds a PaidExhibitionRepository from a PaidExhibitionDAO supplied by its provider, leaving
 * construction of the repository to AppModule.INSTANCE. The repository is backed by the local DAO
 * alone.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.PaidExhibitionDAO;
import com.rennetec.iii.repository.PaidExhibitionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaidExhibitionRepositoryFactory implements Factory<PaidExhibitionRepository> {
  private final Provider<PaidExhibitionDAO> localDataSourceProvider;

  public AppModule_ProvidePaidExhibitionRepositoryFactory(
      Provider<PaidExhibitionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PaidExhibitionRepository get() {
    // The DAO is resolved on every call, so building the factory does not resolve the DAO or the
    // database behind it.
    return providePaidExhibitionRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvidePaidExhibitionRepositoryFactory create(
      Provider<PaidExhibitionDAO> localDataSourceProvider) {
    return new AppModule_ProvidePaidExhibitionRepositoryFactory(localDataSourceProvider);
  }

  public static PaidExhibitionRepository providePaidExhibitionRepository(
      PaidExhibitionDAO localDataSource) {
    // A null repository from the module makes checkNotNull throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePaidExhibitionRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
