/*
 * Supplies NotificationService by passing a Retrofit instance from its provider to
 * AppModule.INSTANCE. The static provideNotificationService refuses a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideNotificationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // Retrofit is looked up on each call rather than at construction, so building the factory does
    // not touch Retrofit.
    return provideNotificationService(retrofitProvider.get());
  }

  public static AppModule_ProvideNotificationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideNotificationServiceFactory(retrofitProvider);
  }

  public static NotificationService provideNotificationService(Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException instead of reaching the code
    // that asked for the service.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideNotificationService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
