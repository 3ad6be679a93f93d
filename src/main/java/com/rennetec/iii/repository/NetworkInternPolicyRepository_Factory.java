/*
 * Supplies NetworkInternPolicyRepository instances from three providers: a DataStoreRepository, a
 * VisionRepository and an Android Context. Building the factory only records the providers, so
 * their values are resolved lazily on every get(), which hands them to newInstance to call the
 * repository constructor once per request.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkInternPolicyRepository_Factory implements Factory<NetworkInternPolicyRepository> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<VisionRepository> visionRepositoryProvider;

  private final Provider<Context> contextProvider;

  public NetworkInternPolicyRepository_Factory(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider, Provider<Context> contextProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.visionRepositoryProvider = visionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInternPolicyRepository get() {
    // Providers are queried in parameter order (data store, vision, context), and the factory
    // caches nothing, so two calls to get() yield two distinct repositories even if the providers
    // return shared dependencies.
    return newInstance(dataStoreRepositoryProvider.get(), visionRepositoryProvider.get(), contextProvider.get());
  }

  public static NetworkInternPolicyRepository_Factory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider, Provider<Context> contextProvider) {
    return new NetworkInternPolicyRepository_Factory(dataStoreRepositoryProvider, visionRepositoryProvider, contextProvider);
  }

  /**
   * A static entry point that skips the providers entirely, for callers already holding all three
   * dependencies.
   */
  public static NetworkInternPolicyRepository newInstance(
      DataStoreRepository dataStoreRepository, VisionRepository visionRepository, Context context) {
    return new NetworkInternPolicyRepository(dataStoreRepository, visionRepository, context);
  }
}
