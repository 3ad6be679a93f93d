/*
 * Supplies an FVisitRemoteDataSource wrapped around an FVisitService. The service comes from
 * fVisitServiceProvider on each get() and is passed to
 * AppModule.INSTANCE.provideFVisitRemoteDataSource. The result is one of the inputs the
 * FVisitRepository factory takes.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.FVisitRemoteDataSource;
import com.rennetec.iii.communication.service.FVisitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFVisitRemoteDataSourceFactory implements Factory<FVisitRemoteDataSource> {
  private final Provider<FVisitService> fVisitServiceProvider;

  public AppModule_ProvideFVisitRemoteDataSourceFactory(
      Provider<FVisitService> fVisitServiceProvider) {
    this.fVisitServiceProvider = fVisitServiceProvider;
  }

  @Override
  public FVisitRemoteDataSource get() {
    return provideFVisitRemoteDataSource(fVisitServiceProvider.get());
  }

  public static AppModule_ProvideFVisitRemoteDataSourceFactory create(
      Provider<FVisitService> fVisitServiceProvider) {
    return new AppModule_ProvideFVisitRemoteDataSourceFactory(fVisitServiceProvider);
  }

  public static FVisitRemoteDataSource provideFVisitRemoteDataSource(
      FVisitService fVisitService) {
    // Throws NullPointerException carrying the quoted message if the module gives back null, so
    // the remote source handed on is never null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFVisitRemoteDataSource(fVisitService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
