/*
 * Assembles a TicketRepository from five dependencies: a TicketRemoteDataSource, a TicketDAO, the
 * FieldDatabase, a ParameterRepository and an Android Context. Each arrives as a provider that the
 * constructor or create() stores without resolving. get() resolves all five on every call and
 * forwards them to newInstance(), whose parameter order must match the TicketRepository
 * constructor.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.communication.remote.TicketRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TicketDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRepository_Factory implements Factory<TicketRepository> {
  private final Provider<TicketRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TicketDAO> localDataSourceProvider;

  private final Provider<FieldDatabase> fieldDatabaseProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<Context> contextProvider;

  public TicketRepository_Factory(Provider<TicketRemoteDataSource> remoteDataSourceProvider,
      Provider<TicketDAO> localDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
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
    // Providers are resolved left to right: remote source, DAO, database, parameter repository,
    // then context. A failure in any of them stops the build before the repository is created.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), fieldDatabaseProvider.get(), parameterRepositoryProvider.get(), contextProvider.get());
  }

  public static TicketRepository_Factory create(
      Provider<TicketRemoteDataSource> remoteDataSourceProvider,
      Provider<TicketDAO> localDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<Context> contextProvider) {
    return new TicketRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, fieldDatabaseProvider, parameterRepositoryProvider, contextProvider);
  }

  /**
   * Callers that already hold the five objects can call this directly and skip the providers. Two
   * arguments cannot be swapped by mistake here, because all five parameter types differ.
   */
  public static TicketRepository newInstance(TicketRemoteDataSource remoteDataSource,
      TicketDAO localDataSource, FieldDatabase fieldDatabase,
      ParameterRepository parameterRepository, Context context) {
    return new TicketRepository(remoteDataSource, localDataSource, fieldDatabase, parameterRepository, context);
  }
}
