/*
 * Supplies AnswerCatalogOptionDAO for injection: get() reads the FieldDatabase from its provider
 * and passes it to AppModule.provideAnswerCatalogOptionDAO. A null module result is rejected with
 * a NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAnswerCatalogOptionDAOFactory implements Factory<AnswerCatalogOptionDAO> {
  // Database source, read on every get().
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideAnswerCatalogOptionDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AnswerCatalogOptionDAO get() {
    // Nothing is cached; each call asks the module anew.
    return provideAnswerCatalogOptionDAO(dbProvider.get());
  }

  public static AppModule_ProvideAnswerCatalogOptionDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideAnswerCatalogOptionDAOFactory(dbProvider);
  }

  // Static path usable without a factory; throws if the module returns null.
  public static AnswerCatalogOptionDAO provideAnswerCatalogOptionDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideAnswerCatalogOptionDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
