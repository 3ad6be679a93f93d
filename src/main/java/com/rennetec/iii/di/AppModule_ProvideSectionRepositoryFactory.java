/*
 * Supplies a SectionRepository built from a SectionDAO and a MonitorDataUsageRepository. get()
 * resolves the two providers, DAO first, and passes them through the static
 * provideSectionRepository to AppModule.INSTANCE, which must not return null. No repository is
 * kept, so each get() goes through AppModule again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.SectionDAO;
import com.rennetec.iii.repository.MonitorDataUsageRepository;
import com.rennetec.iii.repository.SectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSectionRepositoryFactory implements Factory<SectionRepository> {
  private final Provider<SectionDAO> localDataSourceProvider;

  // Resolved only after the DAO provider has succeeded, since get() evaluates its arguments left
  // to right.
  private final Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider;

  public AppModule_ProvideSectionRepositoryFactory(
      Provider<SectionDAO> localDataSourceProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.monitorDataUsageRepositoryProvider = monitorDataUsageRepositoryProvider;
  }

  @Override
  public SectionRepository get() {
    return provideSectionRepository(localDataSourceProvider.get(), monitorDataUsageRepositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the same two providers in the same order.
  public static AppModule_ProvideSectionRepositoryFactory create(
      Provider<SectionDAO> localDataSourceProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    return new AppModule_ProvideSectionRepositoryFactory(localDataSourceProvider, monitorDataUsageRepositoryProvider);
  }

  public static SectionRepository provideSectionRepository(SectionDAO localDataSource,
      MonitorDataUsageRepository monitorDataUsageRepository) {
    // A null from AppModule is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSectionRepository(localDataSource, monitorDataUsageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
