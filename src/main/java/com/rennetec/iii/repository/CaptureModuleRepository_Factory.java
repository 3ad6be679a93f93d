/*
 * Dagger factory for CaptureModuleRepository. create wraps a CaptureModuleDAO provider, and each
 * get() resolves a DAO and builds the repository through the static newInstance, which takes the
 * DAO directly.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.CaptureModuleDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureModuleRepository_Factory implements Factory<CaptureModuleRepository> {
  private final Provider<CaptureModuleDAO> localDataSourceProvider;

  public CaptureModuleRepository_Factory(Provider<CaptureModuleDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CaptureModuleRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static CaptureModuleRepository_Factory create(
      Provider<CaptureModuleDAO> localDataSourceProvider) {
    return new CaptureModuleRepository_Factory(localDataSourceProvider);
  }

  /**
   * Bypasses the provider, so code that already holds a CaptureModuleDAO can construct the
   * repository with it.
   */
  public static CaptureModuleRepository newInstance(CaptureModuleDAO localDataSource) {
    return new CaptureModuleRepository(localDataSource);
  }
}
