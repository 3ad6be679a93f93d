/*
 * Yields a FocusTaskCreatedDAO through the module method provideFocusTaskCreated: get() takes a
 * FieldDatabase from dbProvider, passes it to AppModule.INSTANCE, and fails on a null DAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FocusTaskCreatedDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFocusTaskCreatedFactory implements Factory<FocusTaskCreatedDAO> {
  /**
   * Read on each get(); this factory keeps no database or DAO of its own.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFocusTaskCreatedFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FocusTaskCreatedDAO get() {
    return provideFocusTaskCreated(dbProvider.get());
  }

  public static AppModule_ProvideFocusTaskCreatedFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFocusTaskCreatedFactory(dbProvider);
  }

  public static FocusTaskCreatedDAO provideFocusTaskCreated(FieldDatabase db) {
    // If the module returns null, checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFocusTaskCreated(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
