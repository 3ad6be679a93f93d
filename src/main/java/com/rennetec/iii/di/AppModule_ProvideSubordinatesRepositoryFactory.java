/*
 * Assembles a SubordinatesRepository from two inputs, a local SubordinatesDAO and a
 * UserRemoteDataSource, each drawn from its own provider when get() runs. Both are passed by
 * position to AppModule.INSTANCE, so the local-then-remote order in get() must match the static
 * helper's parameter order. The module's result is null-checked before it leaves the factory.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.db.dao.SubordinatesDAO;
import com.rennetec.iii.repository.SubordinatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSubordinatesRepositoryFactory implements Factory<SubordinatesRepository> {
  private final Provider<SubordinatesDAO> localDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  public AppModule_ProvideSubordinatesRepositoryFactory(
      Provider<SubordinatesDAO> localDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
  }

  @Override
  public SubordinatesRepository get() {
    // Java evaluates the arguments left to right, so the DAO is resolved before the remote source,
    // and both are resolved on every call without being kept.
    return provideSubordinatesRepository(localDataSourceProvider.get(), userRemoteDataSourceProvider.get());
  }

  public static AppModule_ProvideSubordinatesRepositoryFactory create(
      Provider<SubordinatesDAO> localDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    return new AppModule_ProvideSubordinatesRepositoryFactory(localDataSourceProvider, userRemoteDataSourceProvider);
  }

  public static SubordinatesRepository provideSubordinatesRepository(
      SubordinatesDAO localDataSource, UserRemoteDataSource userRemoteDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSubordinatesRepository(localDataSource, userRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
