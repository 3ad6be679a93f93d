/*
 * Yields a FocusTaskImageDAO via AppModule.INSTANCE.provideFocusTaskImage, feeding it the
 * FieldDatabase from dbProvider and rejecting a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FocusTaskImageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFocusTaskImageFactory implements Factory<FocusTaskImageDAO> {
  /**
   * Resolved on every get(); nothing is stored beyond the provider.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFocusTaskImageFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FocusTaskImageDAO get() {
    return provideFocusTaskImage(dbProvider.get());
  }

  /**
   * Same as the constructor, with no validation of the provider.
   */
  public static AppModule_ProvideFocusTaskImageFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFocusTaskImageFactory(dbProvider);
  }

  public static FocusTaskImageDAO provideFocusTaskImage(FieldDatabase db) {
    // NullPointerException with this message stops a null DAO from reaching callers.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFocusTaskImage(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
