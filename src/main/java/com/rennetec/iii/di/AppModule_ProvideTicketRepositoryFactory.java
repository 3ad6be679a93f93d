/*
 * Assembles a TicketRepository from five dependencies: a TicketRemoteDataSource, a TicketDAO, the
 * FieldDatabase itself, a ParameterRepository and an Android Context. The constructor or create
 * captures each one's provider, and each is resolved only when get() runs. get() passes the five
 * values by position to the static helper, which forwards them in the same order to
 * AppModule.INSTANCE and null-checks the result.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.communication.remote.TicketRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TicketDAO;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.TicketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketRepositoryFactory implements Factory<TicketRepository> {
  private final Provider<TicketRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TicketDAO> localDataSourceProvider;

  /**
   * The database is passed alongside the TicketDAO, which AppModule_ProvideTicketDAOFactory also
   * builds from a FieldDatabase, so the module receives both.
   */
  private final Provider<FieldDatabase> fieldDatabaseProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  /**
   * The Context is resolved like the other inputs on every get(); the factory stores only the
   * provider, never a Context.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTicketRepositoryFactory(
      Provider<TicketRemoteDataSource> remoteDataSourceProvider,
      Provider<TicketDAO> localDataSourceProvider, Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketRepository get() {
    // Resolution runs left to right: remote source, DAO, database, parameter repository, then
    // context. If a provider throws, the ones after it are never resolved and the module method is
    // not called.
    return provideTicketRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), fieldDatabaseProvider.get(), parameterRepositoryProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideTicketRepositoryFactory create(
      Provider<TicketRemoteDataSource> remoteDataSourceProvider,
      Provider<TicketDAO> localDataSourceProvider, Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTicketRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider, fieldDatabaseProvider, parameterRepositoryProvider, contextProvider);
  }

  public static TicketRepository provideTicketRepository(TicketRemoteDataSource remoteDataSource,
      TicketDAO localDataSource, FieldDatabase db, ParameterRepository parameterRepository,
      Context context) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketRepository(remoteDataSource, localDataSource, db, parameterRepository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
