/*
 * Supplies a geofenceIncidenceManager to Dagger from two inputs, a Context and a
 * DataStoreRepository. They are passed in that order to
 * AppModule.INSTANCE.provideGpsAndSimReceiverManager, whose name differs from the type it returns.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.utilities.geofenceIncidenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGpsAndSimReceiverManagerFactory implements Factory<geofenceIncidenceManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * The argument order is the same in the constructor, in create and in the static provide method:
   * the context comes first and the repository second.
   */
  public AppModule_ProvideGpsAndSimReceiverManagerFactory(Provider<Context> appContextProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public geofenceIncidenceManager get() {
    // The Context provider is read before the DataStoreRepository provider. Both are resolved
    // again on every get() call, and neither value is kept by the factory.
    return provideGpsAndSimReceiverManager(appContextProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static AppModule_ProvideGpsAndSimReceiverManagerFactory create(
      Provider<Context> appContextProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AppModule_ProvideGpsAndSimReceiverManagerFactory(appContextProvider, dataStoreRepositoryProvider);
  }

  public static geofenceIncidenceManager provideGpsAndSimReceiverManager(Context appContext,
      DataStoreRepository dataStoreRepository) {
    // Throws a NullPointerException with this message if the module returns null for the manager.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideGpsAndSimReceiverManager(appContext, dataStoreRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
