/*
 * Supplies a MonitorDataUsageDAO: get() fetches the FieldDatabase from the provider and hands it
 * through the static method to AppModule.INSTANCE, whose result must not be null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.MonitorDataUsageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMonitorDataUsageDAOFactory implements Factory<MonitorDataUsageDAO> {
  /**
   * Resolved lazily inside get(), never in the constructor.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideMonitorDataUsageDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MonitorDataUsageDAO get() {
    return provideMonitorDataUsageDAO(dbProvider.get());
  }

  public static AppModule_ProvideMonitorDataUsageDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideMonitorDataUsageDAOFactory(dbProvider);
  }

  public static MonitorDataUsageDAO provideMonitorDataUsageDAO(FieldDatabase db) {
    // A null DAO from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMonitorDataUsageDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
