/*
 * Assembles a FactElementReportDetailRepository from two DAOs. get() pulls a
 * FactElementReportDetailDAO and a FactModuleReportDAO from their providers and passes both to
 * AppModule.INSTANCE.provideFactElementReportDetailRepository, which must not return null. The
 * static provideFactElementReportDetailRepository can also be called directly with ready DAOs,
 * skipping the providers.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.FactElementReportDetailDAO;
import com.rennetec.iii.db.dao.FactModuleReportDAO;
import com.rennetec.iii.repository.FactElementReportDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFactElementReportDetailRepositoryFactory implements Factory<FactElementReportDetailRepository> {
  /**
   * Supplies the first module argument, the local data source.
   */
  private final Provider<FactElementReportDetailDAO> localDataSourceProvider;

  private final Provider<FactModuleReportDAO> factModuleReportDAOProvider;

  public AppModule_ProvideFactElementReportDetailRepositoryFactory(
      Provider<FactElementReportDetailDAO> localDataSourceProvider,
      Provider<FactModuleReportDAO> factModuleReportDAOProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.factModuleReportDAOProvider = factModuleReportDAOProvider;
  }

  @Override
  public FactElementReportDetailRepository get() {
    // Java evaluates arguments left to right, so the detail DAO is requested before the
    // module-report DAO on each call, and a failure in the first lookup skips the second.
    return provideFactElementReportDetailRepository(localDataSourceProvider.get(), factModuleReportDAOProvider.get());
  }

  public static AppModule_ProvideFactElementReportDetailRepositoryFactory create(
      Provider<FactElementReportDetailDAO> localDataSourceProvider,
      Provider<FactModuleReportDAO> factModuleReportDAOProvider) {
    return new AppModule_ProvideFactElementReportDetailRepositoryFactory(localDataSourceProvider, factModuleReportDAOProvider);
  }

  public static FactElementReportDetailRepository provideFactElementReportDetailRepository(
      FactElementReportDetailDAO localDataSource,
      FactModuleReportDAO factModuleReportDAO) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFactElementReportDetailRepository(localDataSource, factModuleReportDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
