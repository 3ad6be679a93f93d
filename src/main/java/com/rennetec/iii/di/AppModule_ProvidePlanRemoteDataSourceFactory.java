/*
 * Builds a PlanRemoteDataSource from a PlanService. get() resolves the service through its
 * provider and hands it to the static providePlanRemoteDataSource, which delegates to
 * AppModule.INSTANCE and rejects a null result. The service is looked up only when get() runs, not
 * when the factory is constructed.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.PlanRemoteDataSource;
import com.rennetec.iii.communication.service.PlanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlanRemoteDataSourceFactory implements Factory<PlanRemoteDataSource> {
  private final Provider<PlanService> planServiceProvider;

  public AppModule_ProvidePlanRemoteDataSourceFactory(Provider<PlanService> planServiceProvider) {
    this.planServiceProvider = planServiceProvider;
  }

  @Override
  public PlanRemoteDataSource get() {
    // Nothing is stored here, so each call does a new provider lookup and a new module call.
    return providePlanRemoteDataSource(planServiceProvider.get());
  }

  public static AppModule_ProvidePlanRemoteDataSourceFactory create(
      Provider<PlanService> planServiceProvider) {
    return new AppModule_ProvidePlanRemoteDataSourceFactory(planServiceProvider);
  }

  public static PlanRemoteDataSource providePlanRemoteDataSource(PlanService planService) {
    // A null from the module becomes a NullPointerException carrying this message, so no null
    // dependency is handed out.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlanRemoteDataSource(planService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
