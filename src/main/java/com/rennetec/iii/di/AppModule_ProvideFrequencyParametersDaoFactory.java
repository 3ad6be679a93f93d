/*
 * Produces a FrequencyParametersDAO for Dagger: get() takes a FieldDatabase from the stored
 * provider and gives it to AppModule.INSTANCE.provideFrequencyParametersDao. The static
 * provideFrequencyParametersDao can also be called with a database directly, which skips the
 * provider.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FrequencyParametersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFrequencyParametersDaoFactory implements Factory<FrequencyParametersDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFrequencyParametersDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FrequencyParametersDAO get() {
    return provideFrequencyParametersDao(dbProvider.get());
  }

  public static AppModule_ProvideFrequencyParametersDaoFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFrequencyParametersDaoFactory(dbProvider);
  }

  public static FrequencyParametersDAO provideFrequencyParametersDao(FieldDatabase db) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFrequencyParametersDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
