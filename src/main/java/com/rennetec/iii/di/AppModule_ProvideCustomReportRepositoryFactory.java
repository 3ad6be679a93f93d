/*
 * Builds a CustomReportRepository for Dagger on top of a CustomReportDAO, the repository's only
 * input, which comes from localDataSourceProvider. get() resolves the DAO and forwards it to
 * AppModule.INSTANCE.provideCustomReportRepository via the static helper.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.CustomReportDAO;
import com.rennetec.iii.repository.CustomReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomReportRepositoryFactory implements Factory<CustomReportRepository> {
  private final Provider<CustomReportDAO> localDataSourceProvider;

  public AppModule_ProvideCustomReportRepositoryFactory(
      Provider<CustomReportDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CustomReportRepository get() {
    return provideCustomReportRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideCustomReportRepositoryFactory create(
      Provider<CustomReportDAO> localDataSourceProvider) {
    return new AppModule_ProvideCustomReportRepositoryFactory(localDataSourceProvider);
  }

  public static CustomReportRepository provideCustomReportRepository(
      CustomReportDAO localDataSource) {
    // The repository is checked before it is returned. A null from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCustomReportRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
