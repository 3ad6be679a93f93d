/*
 * Supplies a FormatScopeDAO to Dagger by taking a FieldDatabase from its provider and handing it
 * to AppModule.INSTANCE.provideFormatScopeDao. Building the factory, directly or through create,
 * only stores the provider. Nothing is resolved until get() runs, and each get() call repeats the
 * lookup.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FormatScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFormatScopeDaoFactory implements Factory<FormatScopeDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFormatScopeDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FormatScopeDAO get() {
    return provideFormatScopeDao(dbProvider.get());
  }

  public static AppModule_ProvideFormatScopeDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFormatScopeDaoFactory(dbProvider);
  }

  public static FormatScopeDAO provideFormatScopeDao(FieldDatabase db) {
    // If the module method returns null, this check throws a NullPointerException with this
    // message, so the null never reaches the class being injected.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFormatScopeDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
