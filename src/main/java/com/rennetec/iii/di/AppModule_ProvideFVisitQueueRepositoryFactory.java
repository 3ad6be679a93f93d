/*
 * Builds an FVisitQueueRepository from an FVisitQueueDAO. get() takes the DAO from
 * localDataSourceProvider and routes it through the static provideFVisitQueueRepository to
 * AppModule.INSTANCE, with a null check on the result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.FVisitQueueDAO;
import com.rennetec.iii.repository.FVisitQueueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFVisitQueueRepositoryFactory implements Factory<FVisitQueueRepository> {
  /**
   * Only the provider is stored; the DAO is fetched on each get(), so construction does nothing
   * beyond keeping this reference.
   */
  private final Provider<FVisitQueueDAO> localDataSourceProvider;

  public AppModule_ProvideFVisitQueueRepositoryFactory(
      Provider<FVisitQueueDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FVisitQueueRepository get() {
    return provideFVisitQueueRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideFVisitQueueRepositoryFactory create(
      Provider<FVisitQueueDAO> localDataSourceProvider) {
    return new AppModule_ProvideFVisitQueueRepositoryFactory(localDataSourceProvider);
  }

  public static FVisitQueueRepository provideFVisitQueueRepository(FVisitQueueDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFVisitQueueRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
