/*
 * Builds a FactModuleReportRepository from a FactModuleReportDAO: get() fetches the DAO through
 * localDataSourceProvider and gives it to AppModule.INSTANCE.provideFactModuleReportRepository,
 * which may not return null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.FactModuleReportDAO;
import com.rennetec.iii.repository.FactModuleReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFactModuleReportRepositoryFactory implements Factory<FactModuleReportRepository> {
  /**
   * The repository receives only this DAO; no remote data source is passed in.
   */
  private final Provider<FactModuleReportDAO> localDataSourceProvider;

  public AppModule_ProvideFactModuleReportRepositoryFactory(
      Provider<FactModuleReportDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FactModuleReportRepository get() {
    // The DAO is requested each time, before the module method runs.
    return provideFactModuleReportRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideFactModuleReportRepositoryFactory create(
      Provider<FactModuleReportDAO> localDataSourceProvider) {
    return new AppModule_ProvideFactModuleReportRepositoryFactory(localDataSourceProvider);
  }

  public static FactModuleReportRepository provideFactModuleReportRepository(
      FactModuleReportDAO localDataSource) {
    // NullPointerException with this message results if the module gives null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFactModuleReportRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
