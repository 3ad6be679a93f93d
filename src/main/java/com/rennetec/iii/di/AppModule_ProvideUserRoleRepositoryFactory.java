/*
 * Builds a UserRoleRepository from a UserRoleDAO and a TicketRemoteDataSource, both taken fresh
 * from their providers on each get(). They are passed to
 * AppModule.INSTANCE.provideUserRoleRepository, and a null result from that method becomes a
 * NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.TicketRemoteDataSource;
import com.rennetec.iii.db.dao.UserRoleDAO;
import com.rennetec.iii.repository.UserRoleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserRoleRepositoryFactory implements Factory<UserRoleRepository> {
  private final Provider<UserRoleDAO> localDataSourceProvider;

  /**
   * A TicketRemoteDataSource is what the module method takes as its remoteDataSource argument
   * here.
   */
  private final Provider<TicketRemoteDataSource> remoteDataSourceProvider;

  public AppModule_ProvideUserRoleRepositoryFactory(Provider<UserRoleDAO> localDataSourceProvider,
      Provider<TicketRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRoleRepository get() {
    // The DAO is requested before the remote source, matching the parameter order of
    // provideUserRoleRepository.
    return provideUserRoleRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideUserRoleRepositoryFactory create(
      Provider<UserRoleDAO> localDataSourceProvider,
      Provider<TicketRemoteDataSource> remoteDataSourceProvider) {
    return new AppModule_ProvideUserRoleRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserRoleRepository provideUserRoleRepository(UserRoleDAO localDataSource,
      TicketRemoteDataSource remoteDataSource) {
    // Rejects a null module result with NullPointerException rather than passing it on.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserRoleRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
