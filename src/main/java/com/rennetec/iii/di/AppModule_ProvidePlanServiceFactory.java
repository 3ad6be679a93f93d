/*
 * Supplies a PlanService by fetching a Retrofit from its provider and passing it to
 * AppModule.INSTANCE.providePlanService. The static method lets code that already holds a Retrofit
 * skip the factory, and both paths reject a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.PlanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidePlanServiceFactory implements Factory<PlanService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePlanServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlanService get() {
    // A Retrofit is fetched and the module is called again on every call, because no PlanService
    // is cached in this class.
    return providePlanService(retrofitProvider.get());
  }

  public static AppModule_ProvidePlanServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePlanServiceFactory(retrofitProvider);
  }

  public static PlanService providePlanService(Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlanService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
