/*
 * Assembles a FormatRepository from a local FormatDAO and a FormatRemoteDataSource. get() resolves
 * both from their providers and passes them, local first, to
 * AppModule.INSTANCE.provideFormatRepository, throwing if it returns null. The static
 * provideFormatRepository lets a caller supply both pieces directly.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.FormatRemoteDataSource;
import com.rennetec.iii.db.dao.FormatDAO;
import com.rennetec.iii.repository.FormatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFormatRepositoryFactory implements Factory<FormatRepository> {
  private final Provider<FormatDAO> localDataSourceProvider;

  private final Provider<FormatRemoteDataSource> remoteDataSourceProvider;

  public AppModule_ProvideFormatRepositoryFactory(Provider<FormatDAO> localDataSourceProvider,
      Provider<FormatRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FormatRepository get() {
    // Arguments are evaluated left to right, so the DAO is resolved before the remote source; if
    // either lookup throws, no repository is built.
    return provideFormatRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideFormatRepositoryFactory create(
      Provider<FormatDAO> localDataSourceProvider,
      Provider<FormatRemoteDataSource> remoteDataSourceProvider) {
    return new AppModule_ProvideFormatRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static FormatRepository provideFormatRepository(FormatDAO localDataSource,
      FormatRemoteDataSource remoteDataSource) {
    // A null from the module ends as a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFormatRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
