/*
 * Supplies a FusedLocationProviderClient by passing the app Context to
 * ServiceLocationModule.INSTANCE, with a null check on the module's result.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceLocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  /**
   * This field holds a Provider of Context rather than a Context, so the context is only obtained
   * when a client is requested.
   */
  private final Provider<Context> appProvider;

  public ServiceLocationModule_ProvideFusedLocationProviderClientFactory(
      Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(appProvider.get());
  }

  public static ServiceLocationModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Context> appProvider) {
    return new ServiceLocationModule_ProvideFusedLocationProviderClientFactory(appProvider);
  }

  /**
   * Code with a Context already in hand can call this without the factory. A null return throws
   * NullPointerException instead of reaching the code that uses the client.
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context app) {
    return Preconditions.checkNotNull(ServiceLocationModule.INSTANCE.provideFusedLocationProviderClient(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
