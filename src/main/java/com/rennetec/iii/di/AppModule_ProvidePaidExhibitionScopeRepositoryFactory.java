/*
 * Creates a PaidExhibitionScopeRepository from a PaidExhibitionScopeDAO. get pulls the DAO from
 * localDataSourceProvider and passes it on through the static providePaidExhibitionScopeRepository
 * to AppModule.INSTANCE.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO;
import com.rennetec.iii.repository.PaidExhibitionScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaidExhibitionScopeRepositoryFactory implements Factory<PaidExhibitionScopeRepository> {
  private final Provider<PaidExhibitionScopeDAO> localDataSourceProvider;

  public AppModule_ProvidePaidExhibitionScopeRepositoryFactory(
      Provider<PaidExhibitionScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PaidExhibitionScopeRepository get() {
    // The provider is asked for the DAO on each call, so any reuse of the DAO is up to that
    // provider and not to this factory.
    return providePaidExhibitionScopeRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvidePaidExhibitionScopeRepositoryFactory create(
      Provider<PaidExhibitionScopeDAO> localDataSourceProvider) {
    return new AppModule_ProvidePaidExhibitionScopeRepositoryFactory(localDataSourceProvider);
  }

  public static PaidExhibitionScopeRepository providePaidExhibitionScopeRepository(
      PaidExhibitionScopeDAO localDataSource) {
    // checkNotNull makes a null result from the module fail at once with a NullPointerException
    // and the message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePaidExhibitionScopeRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
