/*
 * Produces a DSegmentRepository whose only input is a DSegmentDAO. get() obtains the DAO from
 * localDataSourceProvider and passes it through the static provideDSegmentRepository to
 * AppModule.INSTANCE.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.product.DSegmentDAO;
import com.rennetec.iii.repository.DSegmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDSegmentRepositoryFactory implements Factory<DSegmentRepository> {
  private final Provider<DSegmentDAO> localDataSourceProvider;

  public AppModule_ProvideDSegmentRepositoryFactory(
      Provider<DSegmentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DSegmentRepository get() {
    return provideDSegmentRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideDSegmentRepositoryFactory create(
      Provider<DSegmentDAO> localDataSourceProvider) {
    return new AppModule_ProvideDSegmentRepositoryFactory(localDataSourceProvider);
  }

  public static DSegmentRepository provideDSegmentRepository(DSegmentDAO localDataSource) {
    // This static method can be called directly with a DAO already in hand, skipping the provider;
    // it still throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDSegmentRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
