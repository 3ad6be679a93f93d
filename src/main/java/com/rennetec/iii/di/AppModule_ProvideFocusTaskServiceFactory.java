/*
 * Supplies a FocusTaskService by taking a Retrofit from retrofitProvider and passing it to
 * AppModule.INSTANCE.provideFocusTaskService, throwing if that returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.FocusTaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideFocusTaskServiceFactory implements Factory<FocusTaskService> {
  /**
   * Looked up on each get(); no Retrofit or service instance is held here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFocusTaskServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FocusTaskService get() {
    return provideFocusTaskService(retrofitProvider.get());
  }

  public static AppModule_ProvideFocusTaskServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFocusTaskServiceFactory(retrofitProvider);
  }

  public static FocusTaskService provideFocusTaskService(Retrofit retrofit) {
    // Callable directly with an existing Retrofit, bypassing the provider; the result is
    // null-checked the same way on either route.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFocusTaskService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
