/*
 * Supplies MobileRepository objects from a MobileRemoteDataSource and a UserRepository, so one
 * repository is built on top of another. Both are held as Providers and resolved in get(), which
 * then calls newInstance to construct a new MobileRepository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.MobileRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileRepository_Factory implements Factory<MobileRepository> {
  private final Provider<MobileRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MobileRepository_Factory(Provider<MobileRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MobileRepository get() {
    // Resolving userRepositoryProvider here can cascade into building the UserRepository and its
    // own dependencies, depending on how that provider is bound.
    return newInstance(remoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static MobileRepository_Factory create(
      Provider<MobileRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MobileRepository_Factory(remoteDataSourceProvider, userRepositoryProvider);
  }

  public static MobileRepository newInstance(MobileRemoteDataSource remoteDataSource,
      UserRepository userRepository) {
    return new MobileRepository(remoteDataSource, userRepository);
  }
}
