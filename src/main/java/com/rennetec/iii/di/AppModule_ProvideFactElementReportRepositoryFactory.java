/*
 * Produces a FactElementReportRepository from a single FactElementReportDAO: get() takes the DAO
 * from its provider and hands it to AppModule.INSTANCE.provideFactElementReportRepository,
 * throwing if the module returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.FactElementReportDAO;
import com.rennetec.iii.repository.FactElementReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFactElementReportRepositoryFactory implements Factory<FactElementReportRepository> {
  /**
   * Read on every get(); no DAO or repository is cached in this factory.
   */
  private final Provider<FactElementReportDAO> localDataSourceProvider;

  public AppModule_ProvideFactElementReportRepositoryFactory(
      Provider<FactElementReportDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FactElementReportRepository get() {
    return provideFactElementReportRepository(localDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no checks on the provider.
   */
  public static AppModule_ProvideFactElementReportRepositoryFactory create(
      Provider<FactElementReportDAO> localDataSourceProvider) {
    return new AppModule_ProvideFactElementReportRepositoryFactory(localDataSourceProvider);
  }

  public static FactElementReportRepository provideFactElementReportRepository(
      FactElementReportDAO localDataSource) {
    // A null repository from the module ends here as a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFactElementReportRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
