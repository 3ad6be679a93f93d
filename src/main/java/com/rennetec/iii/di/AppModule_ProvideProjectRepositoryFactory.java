/*
 * Builds a ProjectRepository on request. get() resolves a ProjectDAO from its provider and
 * forwards it to AppModule.INSTANCE.provideProjectRepository, which must not return null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ProjectDAO;
import com.rennetec.iii.repository.ProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProjectRepositoryFactory implements Factory<ProjectRepository> {
  /**
   * Read again on each get() call, because the factory stores no built repository; reuse comes
   * only from the provider's own scoping.
   */
  private final Provider<ProjectDAO> localDataSourceProvider;

  public AppModule_ProvideProjectRepositoryFactory(
      Provider<ProjectDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProjectRepository get() {
    return provideProjectRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideProjectRepositoryFactory create(
      Provider<ProjectDAO> localDataSourceProvider) {
    return new AppModule_ProvideProjectRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Callable directly with a ready DAO; a null result from the module turns into a
   * NullPointerException with the fixed message.
   */
  public static ProjectRepository provideProjectRepository(ProjectDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProjectRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
