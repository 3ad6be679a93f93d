/*
 * Exposes a Context to Dagger. The context from appProvider goes through
 * AppModule.INSTANCE.provideContext, and the returned context must be non-null.
 */
package com.rennetec.iii.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> appProvider;

  public AppModule_ProvideContextFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Context app) {
    // Input and output share the type Context, and the module alone decides which context is
    // passed on. A null from it throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
