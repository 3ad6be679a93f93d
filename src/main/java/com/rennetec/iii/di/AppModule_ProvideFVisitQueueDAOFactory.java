/*
 * Supplies an FVisitQueueDAO by passing the FieldDatabase from dbProvider to
 * AppModule.INSTANCE.provideFVisitQueueDAO. The DAO is the sole input of the FVisitQueueRepository
 * factory.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FVisitQueueDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFVisitQueueDAOFactory implements Factory<FVisitQueueDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFVisitQueueDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FVisitQueueDAO get() {
    return provideFVisitQueueDAO(dbProvider.get());
  }

  public static AppModule_ProvideFVisitQueueDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFVisitQueueDAOFactory(dbProvider);
  }

  public static FVisitQueueDAO provideFVisitQueueDAO(FieldDatabase db) {
    // A null from the module is turned into NullPointerException with the quoted message rather
    // than returned.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFVisitQueueDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
