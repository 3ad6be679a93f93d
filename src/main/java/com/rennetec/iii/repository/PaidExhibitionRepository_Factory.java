/*
 * Supplies PaidExhibitionRepository instances built from a single PaidExhibitionDAO. get() asks
 * the stored provider for a DAO on each call and passes it to newInstance, so this factory never
 * reuses a repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.PaidExhibitionDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidExhibitionRepository_Factory implements Factory<PaidExhibitionRepository> {
  private final Provider<PaidExhibitionDAO> localDataSourceProvider;

  public PaidExhibitionRepository_Factory(Provider<PaidExhibitionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PaidExhibitionRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static PaidExhibitionRepository_Factory create(
      Provider<PaidExhibitionDAO> localDataSourceProvider) {
    return new PaidExhibitionRepository_Factory(localDataSourceProvider);
  }

  /**
   * Constructs the repository directly from a DAO already in hand, bypassing the provider.
   */
  public static PaidExhibitionRepository newInstance(PaidExhibitionDAO localDataSource) {
    return new PaidExhibitionRepository(localDataSource);
  }
}
