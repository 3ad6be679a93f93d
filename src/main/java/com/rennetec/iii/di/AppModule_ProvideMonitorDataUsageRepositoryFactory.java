/*
 * Supplies a MonitorDataUsageRepository that needs two inputs, a MonitorDataUsageDAO and a
 * DataStoreRepository. get() resolves both through their providers and passes them to the static
 * method, which asks AppModule.INSTANCE for the repository and rejects null. Neither the inputs
 * nor the result are cached here.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.MonitorDataUsageDAO;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.MonitorDataUsageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMonitorDataUsageRepositoryFactory implements Factory<MonitorDataUsageRepository> {
  private final Provider<MonitorDataUsageDAO> monitorDataUsageDAOProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * Both providers are stored as given; nothing is resolved until get().
   */
  public AppModule_ProvideMonitorDataUsageRepositoryFactory(
      Provider<MonitorDataUsageDAO> monitorDataUsageDAOProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.monitorDataUsageDAOProvider = monitorDataUsageDAOProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public MonitorDataUsageRepository get() {
    // Java evaluates arguments left to right, so the DAO is resolved before the
    // DataStoreRepository; if the DAO lookup throws, the second provider is never asked.
    return provideMonitorDataUsageRepository(monitorDataUsageDAOProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static AppModule_ProvideMonitorDataUsageRepositoryFactory create(
      Provider<MonitorDataUsageDAO> monitorDataUsageDAOProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AppModule_ProvideMonitorDataUsageRepositoryFactory(monitorDataUsageDAOProvider, dataStoreRepositoryProvider);
  }

  public static MonitorDataUsageRepository provideMonitorDataUsageRepository(
      MonitorDataUsageDAO monitorDataUsageDAO, DataStoreRepository dataStoreRepository) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMonitorDataUsageRepository(monitorDataUsageDAO, dataStoreRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
