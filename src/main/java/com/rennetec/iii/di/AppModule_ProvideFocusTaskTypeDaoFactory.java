/*
 * Supplies a FocusTaskTypeDAO: get() fetches a FieldDatabase from dbProvider and delegates to
 * AppModule.INSTANCE.provideFocusTaskTypeDao, with a null DAO rejected.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FocusTaskTypeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFocusTaskTypeDaoFactory implements Factory<FocusTaskTypeDAO> {
  /**
   * Called once per get(); neither the database nor the DAO is cached.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFocusTaskTypeDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FocusTaskTypeDAO get() {
    return provideFocusTaskTypeDao(dbProvider.get());
  }

  public static AppModule_ProvideFocusTaskTypeDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFocusTaskTypeDaoFactory(dbProvider);
  }

  public static FocusTaskTypeDAO provideFocusTaskTypeDao(FieldDatabase db) {
    // checkNotNull throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFocusTaskTypeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
