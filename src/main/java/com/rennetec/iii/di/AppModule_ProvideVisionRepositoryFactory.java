/*
 * Produces a VisionRepository from an Android Context. get() takes the Context from its provider
 * and passes it to AppModule.INSTANCE.provideVisionRepository, rejecting a null result.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.repository.VisionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVisionRepositoryFactory implements Factory<VisionRepository> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideVisionRepositoryFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VisionRepository get() {
    // The Context is fetched again on every call, and the module method runs once per call.
    return provideVisionRepository(appContextProvider.get());
  }

  public static AppModule_ProvideVisionRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideVisionRepositoryFactory(appContextProvider);
  }

  public static VisionRepository provideVisionRepository(Context appContext) {
    // checkNotNull returns the repository or throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideVisionRepository(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
