/*
 * Supplies the FieldDatabase that DAO factories such as AppModule_ProvideFVisitDaoFactory read
 * from their dbProvider. It does so by passing the Context from appContextProvider to
 * AppModule.INSTANCE.provideDatabase.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.db.FieldDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<FieldDatabase> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FieldDatabase get() {
    // Nothing here caches the database; each get() calls provideDatabase anew, so any
    // single-instance behavior must come from the module or from whatever wraps this factory.
    return provideDatabase(appContextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static FieldDatabase provideDatabase(Context appContext) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDatabase(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
