/*
 * Builds a PadlockCaptureRepository on top of a PadlockCaptureDAO. The DAO comes from the provider
 * held in localDataSourceProvider and is handed to AppModule.INSTANCE. The repository takes only
 * this local source and no remote one.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.PadlockCaptureDAO;
import com.rennetec.iii.repository.PadlockCaptureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePadlockCaptureRepositoryFactory implements Factory<PadlockCaptureRepository> {
  private final Provider<PadlockCaptureDAO> localDataSourceProvider;

  public AppModule_ProvidePadlockCaptureRepositoryFactory(
      Provider<PadlockCaptureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PadlockCaptureRepository get() {
    // Each call fetches the DAO from its provider before building the repository, so nothing is
    // cached in this factory.
    return providePadlockCaptureRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvidePadlockCaptureRepositoryFactory create(
      Provider<PadlockCaptureDAO> localDataSourceProvider) {
    return new AppModule_ProvidePadlockCaptureRepositoryFactory(localDataSourceProvider);
  }

  public static PadlockCaptureRepository providePadlockCaptureRepository(
      PadlockCaptureDAO localDataSource) {
    // If the module returns null, a NullPointerException with the message below is thrown instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePadlockCaptureRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
