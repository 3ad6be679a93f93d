/*
 * Obtains a WorkPlanPlaceDAO for the FieldDatabase through
 * AppModule.INSTANCE.provideWorkPlanPlaceDao, with the database taken from dbProvider on each
 * get() call.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.WorkPlanPlaceDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkPlanPlaceDaoFactory implements Factory<WorkPlanPlaceDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideWorkPlanPlaceDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkPlanPlaceDAO get() {
    return provideWorkPlanPlaceDao(dbProvider.get());
  }

  public static AppModule_ProvideWorkPlanPlaceDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideWorkPlanPlaceDaoFactory(dbProvider);
  }

  public static WorkPlanPlaceDAO provideWorkPlanPlaceDao(FieldDatabase db) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than handing null on.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkPlanPlaceDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
