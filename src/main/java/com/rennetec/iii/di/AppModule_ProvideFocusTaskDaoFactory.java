/*
 * Supplies a FocusTaskDAO: get() pulls a FieldDatabase from dbProvider and hands it to
 * AppModule.INSTANCE.provideFocusTaskDao, throwing if the DAO is null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FocusTaskDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFocusTaskDaoFactory implements Factory<FocusTaskDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFocusTaskDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FocusTaskDAO get() {
    // A fresh module call happens per get(); whether the same DAO comes back depends on the module
    // and database, not on this class.
    return provideFocusTaskDao(dbProvider.get());
  }

  public static AppModule_ProvideFocusTaskDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFocusTaskDaoFactory(dbProvider);
  }

  public static FocusTaskDAO provideFocusTaskDao(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFocusTaskDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
