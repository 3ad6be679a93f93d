/*
 * Supplies an FVisitDetailDAO. get() obtains the FieldDatabase from dbProvider and passes it via
 * the static provideFVisitDetailDAO to AppModule.INSTANCE, checking the result for null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FVisitDetailDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFVisitDetailDAOFactory implements Factory<FVisitDetailDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFVisitDetailDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FVisitDetailDAO get() {
    // Each call goes back to the database provider; this class stores only the provider, never a
    // DAO.
    return provideFVisitDetailDAO(dbProvider.get());
  }

  public static AppModule_ProvideFVisitDetailDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFVisitDetailDAOFactory(dbProvider);
  }

  public static FVisitDetailDAO provideFVisitDetailDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFVisitDetailDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
