/*
 * Produces UserRoleRepository objects from a UserRoleDAO and a TicketRemoteDataSource, each kept
 * as a provider. get() resolves both on each call and forwards them to newInstance(), which passes
 * the local source first and the remote source second.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.TicketRemoteDataSource;
import com.rennetec.iii.db.dao.UserRoleDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRoleRepository_Factory implements Factory<UserRoleRepository> {
  private final Provider<UserRoleDAO> localDataSourceProvider;

  /**
   * The remote dependency is a TicketRemoteDataSource, the same type the ticket repository factory
   * takes.
   */
  private final Provider<TicketRemoteDataSource> remoteDataSourceProvider;

  public UserRoleRepository_Factory(Provider<UserRoleDAO> localDataSourceProvider,
      Provider<TicketRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRoleRepository get() {
    // Local comes before remote here, the reverse of the order used in the ticket and user
    // repository factories.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserRoleRepository_Factory create(
      Provider<UserRoleDAO> localDataSourceProvider,
      Provider<TicketRemoteDataSource> remoteDataSourceProvider) {
    return new UserRoleRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserRoleRepository newInstance(UserRoleDAO localDataSource,
      TicketRemoteDataSource remoteDataSource) {
    return new UserRoleRepository(localDataSource, remoteDataSource);
  }
}
