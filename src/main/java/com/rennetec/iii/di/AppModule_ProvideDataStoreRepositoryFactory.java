/*
 * Supplies a DataStoreRepository built from an Android Context. get() takes the Context from
 * appContextProvider and passes it to AppModule.INSTANCE.provideDataStoreRepository via the static
 * provideDataStoreRepository.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.repository.DataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStoreRepositoryFactory implements Factory<DataStoreRepository> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideDataStoreRepositoryFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStoreRepository get() {
    return provideDataStoreRepository(appContextProvider.get());
  }

  public static AppModule_ProvideDataStoreRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideDataStoreRepositoryFactory(appContextProvider);
  }

  public static DataStoreRepository provideDataStoreRepository(Context appContext) {
    // The Context is passed on as received and the module decides how it is used; a null
    // repository from the module raises NullPointerException here.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDataStoreRepository(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
