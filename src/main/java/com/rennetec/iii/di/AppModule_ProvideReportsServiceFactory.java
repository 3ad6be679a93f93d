/*
 * Turns a Retrofit instance into a ReportsService by calling
 * AppModule.INSTANCE.provideReportsService. The Retrofit comes from a provider that
 * AppModule_ProvideRetrofitFactory can back, and the resulting service feeds the reports remote
 * data source.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.ReportsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideReportsServiceFactory implements Factory<ReportsService> {
  /**
   * Queried anew on each get(); the factory keeps neither the Retrofit nor the service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideReportsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportsService get() {
    return provideReportsService(retrofitProvider.get());
  }

  public static AppModule_ProvideReportsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideReportsServiceFactory(retrofitProvider);
  }

  /**
   * A null service from the module throws a NullPointerException here.
   */
  public static ReportsService provideReportsService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideReportsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
