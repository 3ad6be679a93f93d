/*
 * Dagger factory that turns a provider of CaptureElementDetailLimitDAO into
 * CaptureElementDetailLimitRepository instances. The static create builds the factory from the
 * provider, get() fetches a DAO and hands it to newInstance, and newInstance does nothing but call
 * the constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureElementDetailLimitRepository_Factory implements Factory<CaptureElementDetailLimitRepository> {
  private final Provider<CaptureElementDetailLimitDAO> localDataSourceProvider;

  public CaptureElementDetailLimitRepository_Factory(
      Provider<CaptureElementDetailLimitDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CaptureElementDetailLimitRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static CaptureElementDetailLimitRepository_Factory create(
      Provider<CaptureElementDetailLimitDAO> localDataSourceProvider) {
    return new CaptureElementDetailLimitRepository_Factory(localDataSourceProvider);
  }

  /**
   * Static, so a caller that already holds a DAO can build the repository without a provider.
   */
  public static CaptureElementDetailLimitRepository newInstance(
      CaptureElementDetailLimitDAO localDataSource) {
    return new CaptureElementDetailLimitRepository(localDataSource);
  }
}
