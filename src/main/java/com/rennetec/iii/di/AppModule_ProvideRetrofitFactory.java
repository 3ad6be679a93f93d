/*
 * Supplies the Retrofit instance used to build ReportsService. get() resolves the application
 * Context, a Gson and an OkHttpClient, then lets AppModule.INSTANCE.provideRetrofit combine them.
 * A null result is rejected.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * The first of three providers; get() resolves them in the order Context, Gson, then
   * OkHttpClient.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Only stores the providers, so no Gson or HTTP client is built until get() runs.
   */
  public AppModule_ProvideRetrofitFactory(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Each call queries all three providers again; if one of them throws, the providers after it and
   * the module are not reached.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(appContextProvider.get(), gsonProvider.get(), httpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(appContextProvider, gsonProvider, httpClientProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the fixed message if the module gives back
   * null.
   */
  public static Retrofit provideRetrofit(Context appContext, Gson gson, OkHttpClient httpClient) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideRetrofit(appContext, gson, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
