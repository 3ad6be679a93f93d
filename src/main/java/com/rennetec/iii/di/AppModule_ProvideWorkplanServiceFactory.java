/*
 * Creates a WorkplanService from a Retrofit instance by calling AppModule.INSTANCE, and takes the
 * Retrofit instance from its provider when get runs.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.WorkplanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideWorkplanServiceFactory implements Factory<WorkplanService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideWorkplanServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkplanService get() {
    return provideWorkplanService(retrofitProvider.get());
  }

  public static AppModule_ProvideWorkplanServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideWorkplanServiceFactory(retrofitProvider);
  }

  /**
   * The module's result goes through checkNotNull, so a null service fails here with
   * NullPointerException and the given message.
   */
  public static WorkplanService provideWorkplanService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkplanService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
