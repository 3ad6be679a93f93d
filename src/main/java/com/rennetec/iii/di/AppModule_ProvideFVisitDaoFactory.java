/*
 * Supplies an FVisitDAO by reading the FieldDatabase from dbProvider and calling
 * AppModule.INSTANCE.provideFVisitDao with it. The DAO is one of the inputs the FVisitRepository
 * factory takes.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FVisitDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFVisitDaoFactory implements Factory<FVisitDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFVisitDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FVisitDAO get() {
    return provideFVisitDao(dbProvider.get());
  }

  public static AppModule_ProvideFVisitDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFVisitDaoFactory(dbProvider);
  }

  public static FVisitDAO provideFVisitDao(FieldDatabase db) {
    // Rejects a null DAO with NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFVisitDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
