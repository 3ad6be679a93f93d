/*
 * Supplies a NetworkInternPolicyRepository that depends on an Android Context plus the
 * DataStoreRepository and VisionRepository. Each get() resolves all three through their providers,
 * in the order context, data store, vision, and passes them to the static method, which asks
 * AppModule.INSTANCE for the repository and refuses null. Nothing is cached, so each get() repeats
 * all three lookups.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.NetworkInternPolicyRepository;
import com.rennetec.iii.repository.VisionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkInternPolicyRepositoryFactory implements Factory<NetworkInternPolicyRepository> {
  /**
   * Typed as a plain Context; the provider decides which Context is supplied.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<VisionRepository> visionRepositoryProvider;

  public AppModule_ProvideNetworkInternPolicyRepositoryFactory(
      Provider<Context> appContextProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.visionRepositoryProvider = visionRepositoryProvider;
  }

  @Override
  public NetworkInternPolicyRepository get() {
    // Arguments are evaluated left to right, so a failure while resolving the Context prevents the
    // two repository lookups.
    return provideNetworkInternPolicyRepository(appContextProvider.get(), dataStoreRepositoryProvider.get(), visionRepositoryProvider.get());
  }

  public static AppModule_ProvideNetworkInternPolicyRepositoryFactory create(
      Provider<Context> appContextProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider) {
    return new AppModule_ProvideNetworkInternPolicyRepositoryFactory(appContextProvider, dataStoreRepositoryProvider, visionRepositoryProvider);
  }

  public static NetworkInternPolicyRepository provideNetworkInternPolicyRepository(Context appContext,
      DataStoreRepository dataStoreRepository, VisionRepository visionRepository) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideNetworkInternPolicyRepository(appContext, dataStoreRepository, visionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
