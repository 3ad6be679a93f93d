/*
 * Supplies PadlockCaptureRepository instances whose only dependency is a PadlockCaptureDAO. The
 * DAO provider is stored at construction and consulted on each get(), which builds a new
 * repository every time through newInstance.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.PadlockCaptureDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PadlockCaptureRepository_Factory implements Factory<PadlockCaptureRepository> {
  private final Provider<PadlockCaptureDAO> localDataSourceProvider;

  public PadlockCaptureRepository_Factory(Provider<PadlockCaptureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PadlockCaptureRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  /**
   * create only wraps the provider and does not call it, so the DAO lookup is deferred to get().
   */
  public static PadlockCaptureRepository_Factory create(
      Provider<PadlockCaptureDAO> localDataSourceProvider) {
    return new PadlockCaptureRepository_Factory(localDataSourceProvider);
  }

  public static PadlockCaptureRepository newInstance(PadlockCaptureDAO localDataSource) {
    return new PadlockCaptureRepository(localDataSource);
  }
}
