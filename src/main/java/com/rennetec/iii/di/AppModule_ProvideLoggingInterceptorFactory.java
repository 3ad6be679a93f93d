/*
 * Dagger factory for AppModule's HttpLoggingInterceptor. get delegates to the static
 * provideLoggingInterceptor, so every call asks AppModule.INSTANCE again and nothing is cached; a
 * null from AppModule is turned into a NullPointerException with the given message.
 */
package com.rennetec.iii.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static AppModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory has no state, so one instance serves every caller; the JVM creates it when create
   * first touches this holder.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideLoggingInterceptorFactory INSTANCE = new AppModule_ProvideLoggingInterceptorFactory();
  }
}
