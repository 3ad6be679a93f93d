/*
 * Builds an FVisitDetailRepository from an FVisitDetailDAO. get() asks localDataSourceProvider for
 * the DAO and passes it to AppModule.INSTANCE.provideFVisitDetailRepository through the static
 * method. That method throws NullPointerException on a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.FVisitDetailDAO;
import com.rennetec.iii.repository.FVisitDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFVisitDetailRepositoryFactory implements Factory<FVisitDetailRepository> {
  /**
   * Queried lazily on every get(), so building this factory does not create the DAO.
   */
  private final Provider<FVisitDetailDAO> localDataSourceProvider;

  public AppModule_ProvideFVisitDetailRepositoryFactory(
      Provider<FVisitDetailDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FVisitDetailRepository get() {
    return provideFVisitDetailRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideFVisitDetailRepositoryFactory create(
      Provider<FVisitDetailDAO> localDataSourceProvider) {
    return new AppModule_ProvideFVisitDetailRepositoryFactory(localDataSourceProvider);
  }

  public static FVisitDetailRepository provideFVisitDetailRepository(
      FVisitDetailDAO localDataSource) {
    // Parameter type and order must match the module's provideFVisitDetailRepository exactly.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFVisitDetailRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
