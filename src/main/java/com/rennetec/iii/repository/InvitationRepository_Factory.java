/*
 * Supplies InvitationRepository objects from a UserRemoteDataSource and an InvitationDAO, both
 * kept as Providers. The remote dependency is the user remote source; this factory has no
 * invitation-specific remote type. get() resolves the two providers on each call, and newInstance
 * constructs a new repository from them.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.db.dao.InvitationDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationRepository_Factory implements Factory<InvitationRepository> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<InvitationDAO> localDataSourceProvider;

  public InvitationRepository_Factory(Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<InvitationDAO> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public InvitationRepository get() {
    // Remote source first, local DAO second, matching the repository constructor.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static InvitationRepository_Factory create(
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<InvitationDAO> localDataSourceProvider) {
    return new InvitationRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved.
   */
  public static InvitationRepository newInstance(UserRemoteDataSource remoteDataSource,
      InvitationDAO localDataSource) {
    return new InvitationRepository(remoteDataSource, localDataSource);
  }
}
