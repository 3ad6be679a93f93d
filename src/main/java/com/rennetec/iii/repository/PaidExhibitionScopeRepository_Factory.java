/*
 * Supplies PaidExhibitionScopeRepository instances backed by a PaidExhibitionScopeDAO. The factory
 * holds only the DAO provider, and each get() requests a DAO and hands it to newInstance,
 * producing a new repository per call.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidExhibitionScopeRepository_Factory implements Factory<PaidExhibitionScopeRepository> {
  private final Provider<PaidExhibitionScopeDAO> localDataSourceProvider;

  public PaidExhibitionScopeRepository_Factory(
      Provider<PaidExhibitionScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PaidExhibitionScopeRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  /**
   * A static alternative to the constructor. Like the constructor, it stores the provider without
   * invoking it, so any failure in obtaining the DAO surfaces at get() rather than here.
   */
  public static PaidExhibitionScopeRepository_Factory create(
      Provider<PaidExhibitionScopeDAO> localDataSourceProvider) {
    return new PaidExhibitionScopeRepository_Factory(localDataSourceProvider);
  }

  public static PaidExhibitionScopeRepository newInstance(
      PaidExhibitionScopeDAO localDataSource) {
    return new PaidExhibitionScopeRepository(localDataSource);
  }
}
