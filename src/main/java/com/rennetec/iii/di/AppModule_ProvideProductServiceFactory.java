/*
 * Supplies a ProductService by passing a Retrofit from its provider to
 * AppModule.INSTANCE.provideProductService. The static method lets code that already has a
 * Retrofit reach the module directly, with the same null check on both paths.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideProductServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    // A Retrofit is resolved and the module is called on every invocation, because this factory
    // caches nothing.
    return provideProductService(retrofitProvider.get());
  }

  public static AppModule_ProvideProductServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideProductServiceFactory(retrofitProvider);
  }

  public static ProductService provideProductService(Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProductService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
