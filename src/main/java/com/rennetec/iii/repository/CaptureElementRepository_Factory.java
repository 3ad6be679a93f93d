/*
 * Produces CaptureElementRepository instances for Dagger: the factory keeps a CaptureElementDAO
 * provider, and get() passes one DAO from it through newInstance into the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.CaptureElementDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureElementRepository_Factory implements Factory<CaptureElementRepository> {
  private final Provider<CaptureElementDAO> localDataSourceProvider;

  public CaptureElementRepository_Factory(Provider<CaptureElementDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CaptureElementRepository get() {
    // A fresh repository is constructed on each call; this class caches neither the DAO nor the
    // result.
    return newInstance(localDataSourceProvider.get());
  }

  public static CaptureElementRepository_Factory create(
      Provider<CaptureElementDAO> localDataSourceProvider) {
    return new CaptureElementRepository_Factory(localDataSourceProvider);
  }

  public static CaptureElementRepository newInstance(CaptureElementDAO localDataSource) {
    return new CaptureElementRepository(localDataSource);
  }
}
