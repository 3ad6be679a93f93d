/*
 * Supplies FocusTaskAttributeDAO for injection: get() takes the FieldDatabase from its provider
 * and hands it to AppModule.provideActionPlanFocusAttributeDao. A null result is rejected with a
 * NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FocusTaskAttributeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideActionPlanFocusAttributeDaoFactory implements Factory<FocusTaskAttributeDAO> {
  // Database source, read again on each get().
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideActionPlanFocusAttributeDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FocusTaskAttributeDAO get() {
    // No instance is kept; each call asks the module anew.
    return provideActionPlanFocusAttributeDao(dbProvider.get());
  }

  public static AppModule_ProvideActionPlanFocusAttributeDaoFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideActionPlanFocusAttributeDaoFactory(dbProvider);
  }

  // Static path usable without a factory; throws if the module returns null.
  public static FocusTaskAttributeDAO provideActionPlanFocusAttributeDao(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideActionPlanFocusAttributeDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
