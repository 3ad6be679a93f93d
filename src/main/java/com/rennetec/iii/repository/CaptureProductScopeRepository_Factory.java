/*
 * Dagger factory for CaptureProductScopeRepository: it stores a CaptureProductScopeDAO provider,
 * and each get() obtains a DAO from it and forwards it via newInstance to the repository
 * constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.CaptureProductScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureProductScopeRepository_Factory implements Factory<CaptureProductScopeRepository> {
  /**
   * The provider is held rather than resolved at construction, so a DAO is requested only when
   * get() runs, and again on each call.
   */
  private final Provider<CaptureProductScopeDAO> localDataSourceProvider;

  public CaptureProductScopeRepository_Factory(
      Provider<CaptureProductScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CaptureProductScopeRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static CaptureProductScopeRepository_Factory create(
      Provider<CaptureProductScopeDAO> localDataSourceProvider) {
    return new CaptureProductScopeRepository_Factory(localDataSourceProvider);
  }

  public static CaptureProductScopeRepository newInstance(
      CaptureProductScopeDAO localDataSource) {
    return new CaptureProductScopeRepository(localDataSource);
  }
}
