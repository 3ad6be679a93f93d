/*
 * Supplies a ModuleSectionRepository from a ModuleSectionDAO: get() resolves the DAO, then the
 * static method asks AppModule.INSTANCE for the repository and refuses a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ModuleSectionDAO;
import com.rennetec.iii.repository.ModuleSectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModuleSectionRepositoryFactory implements Factory<ModuleSectionRepository> {
  /**
   * One lookup per get() call; nothing here remembers the DAO between calls.
   */
  private final Provider<ModuleSectionDAO> localDataSourceProvider;

  public AppModule_ProvideModuleSectionRepositoryFactory(
      Provider<ModuleSectionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModuleSectionRepository get() {
    return provideModuleSectionRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideModuleSectionRepositoryFactory create(
      Provider<ModuleSectionDAO> localDataSourceProvider) {
    return new AppModule_ProvideModuleSectionRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Callers holding a DAO can use this directly and skip the provider; it throws a
   * NullPointerException if the module returns null.
   */
  public static ModuleSectionRepository provideModuleSectionRepository(
      ModuleSectionDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModuleSectionRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
