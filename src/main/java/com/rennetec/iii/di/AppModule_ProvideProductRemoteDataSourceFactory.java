/*
 * Builds a ProductRemoteDataSource from a ProductService. get() resolves the service provider and
 * passes the service to the static provideProductRemoteDataSource, which calls AppModule.INSTANCE
 * and rejects null. create simply wraps the constructor, so the provider is not touched until the
 * first get().
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.ProductRemoteDataSource;
import com.rennetec.iii.communication.service.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProductRemoteDataSourceFactory implements Factory<ProductRemoteDataSource> {
  private final Provider<ProductService> productServiceProvider;

  public AppModule_ProvideProductRemoteDataSourceFactory(
      Provider<ProductService> productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ProductRemoteDataSource get() {
    // A new service lookup and module call happen on every call, since this class stores no data
    // source.
    return provideProductRemoteDataSource(productServiceProvider.get());
  }

  public static AppModule_ProvideProductRemoteDataSourceFactory create(
      Provider<ProductService> productServiceProvider) {
    return new AppModule_ProvideProductRemoteDataSourceFactory(productServiceProvider);
  }

  public static ProductRemoteDataSource provideProductRemoteDataSource(
      ProductService productService) {
    // checkNotNull makes a null return from the module throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProductRemoteDataSource(productService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
