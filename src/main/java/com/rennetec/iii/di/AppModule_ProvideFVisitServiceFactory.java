/*
 * Supplies an FVisitService on demand by taking a Retrofit from its provider and handing it to
 * AppModule.INSTANCE.provideFVisitService, rejecting a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.FVisitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideFVisitServiceFactory implements Factory<FVisitService> {
  /**
   * Looked up again on every get(); this class stores no Retrofit or service of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFVisitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FVisitService get() {
    return provideFVisitService(retrofitProvider.get());
  }

  public static AppModule_ProvideFVisitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFVisitServiceFactory(retrofitProvider);
  }

  public static FVisitService provideFVisitService(Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFVisitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
