/*
 * Supplies ActionPlanProfilesDAO for injection: get() reads the FieldDatabase from its provider
 * and passes it to AppModule.provideActionPlanProfiles. A null module result is rejected with a
 * NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ActionPlanProfilesDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideActionPlanProfilesFactory implements Factory<ActionPlanProfilesDAO> {
  // Database source, read on every get().
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideActionPlanProfilesFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ActionPlanProfilesDAO get() {
    return provideActionPlanProfiles(dbProvider.get());
  }

  public static AppModule_ProvideActionPlanProfilesFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideActionPlanProfilesFactory(dbProvider);
  }

  // Static path usable without a factory; throws if the module returns null.
  public static ActionPlanProfilesDAO provideActionPlanProfiles(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideActionPlanProfiles(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
