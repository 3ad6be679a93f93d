/*
 * Wraps a ReportsService into a ReportsRemoteDataSource. get() resolves the service and passes it
 * to AppModule.INSTANCE.provideReportsRemoteDataSource. The result feeds the
 * remoteDataSourceProvider of AppModule_ProvideReportQueueRepositoryFactory, and the service
 * itself comes from AppModule_ProvideReportsServiceFactory.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.ReportsRemoteDataSource;
import com.rennetec.iii.communication.service.ReportsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReportsRemoteDataSourceFactory implements Factory<ReportsRemoteDataSource> {
  /**
   * Resolved on every get(), which causes the Retrofit chain behind the service to be resolved as
   * well.
   */
  private final Provider<ReportsService> reportsServiceProvider;

  public AppModule_ProvideReportsRemoteDataSourceFactory(
      Provider<ReportsService> reportsServiceProvider) {
    this.reportsServiceProvider = reportsServiceProvider;
  }

  @Override
  public ReportsRemoteDataSource get() {
    return provideReportsRemoteDataSource(reportsServiceProvider.get());
  }

  public static AppModule_ProvideReportsRemoteDataSourceFactory create(
      Provider<ReportsService> reportsServiceProvider) {
    return new AppModule_ProvideReportsRemoteDataSourceFactory(reportsServiceProvider);
  }

  /**
   * Static path for a caller that already has a ReportsService; a null return from the module
   * throws a NullPointerException.
   */
  public static ReportsRemoteDataSource provideReportsRemoteDataSource(
      ReportsService reportsService) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideReportsRemoteDataSource(reportsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
