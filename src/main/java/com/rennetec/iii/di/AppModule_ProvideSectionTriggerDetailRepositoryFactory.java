/*
 * Builds a SectionTriggerDetailRepository by taking a SectionTriggerDetailDAO from its injected
 * provider and passing it to AppModule.INSTANCE. The instance get() and the static helper share
 * one path, so a caller that already holds a DAO can skip the provider and still get the same
 * non-null check.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.SectionTriggerDetailDAO;
import com.rennetec.iii.repository.SectionTriggerDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSectionTriggerDetailRepositoryFactory implements Factory<SectionTriggerDetailRepository> {
  /**
   * This provider is resolved again on every get(), and the factory itself keeps no repository
   * instance between calls.
   */
  private final Provider<SectionTriggerDetailDAO> localDataSourceProvider;

  public AppModule_ProvideSectionTriggerDetailRepositoryFactory(
      Provider<SectionTriggerDetailDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SectionTriggerDetailRepository get() {
    return provideSectionTriggerDetailRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideSectionTriggerDetailRepositoryFactory create(
      Provider<SectionTriggerDetailDAO> localDataSourceProvider) {
    return new AppModule_ProvideSectionTriggerDetailRepositoryFactory(localDataSourceProvider);
  }

  public static SectionTriggerDetailRepository provideSectionTriggerDetailRepository(
      SectionTriggerDetailDAO localDataSource) {
    // If the module method returns null, it becomes a NullPointerException carrying this message
    // instead of reaching an injection site.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSectionTriggerDetailRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
