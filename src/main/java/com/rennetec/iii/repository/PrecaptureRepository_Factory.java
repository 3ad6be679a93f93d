/*
 * Supplies PrecaptureRepository instances from five providers: an Android Context, the
 * FieldDatabase, a PrecaptureDAO, a PrecaptureRemoteDataSource and an AmazonRepository. The
 * repository therefore receives both the whole database and a specific DAO, plus another
 * repository as a dependency. Providers are stored at construction and resolved only in get(),
 * which feeds them to newInstance in the constructor's order and returns a new repository each
 * time.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.communication.remote.PrecaptureRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PrecaptureDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrecaptureRepository_Factory implements Factory<PrecaptureRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FieldDatabase> fieldDatabaseProvider;

  private final Provider<PrecaptureDAO> localDataSourceProvider;

  private final Provider<PrecaptureRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  public PrecaptureRepository_Factory(Provider<Context> contextProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<PrecaptureDAO> localDataSourceProvider,
      Provider<PrecaptureRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
  }

  @Override
  public PrecaptureRepository get() {
    // The five lookups run left to right: context, database, DAO, remote source, Amazon
    // repository. An exception from any one skips those after it, and the values already fetched
    // are discarded.
    return newInstance(contextProvider.get(), fieldDatabaseProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get(), amazonRepositoryProvider.get());
  }

  public static PrecaptureRepository_Factory create(Provider<Context> contextProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<PrecaptureDAO> localDataSourceProvider,
      Provider<PrecaptureRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider) {
    // Only wraps the five providers and calls none of them, so an unavailable dependency shows up
    // at get() time.
    return new PrecaptureRepository_Factory(contextProvider, fieldDatabaseProvider, localDataSourceProvider, remoteDataSourceProvider, amazonRepositoryProvider);
  }

  /**
   * A direct constructor call for callers already holding all five dependencies; no checks are
   * added before construction.
   */
  public static PrecaptureRepository newInstance(Context context, FieldDatabase fieldDatabase,
      PrecaptureDAO localDataSource, PrecaptureRemoteDataSource remoteDataSource,
      AmazonRepository amazonRepository) {
    return new PrecaptureRepository(context, fieldDatabase, localDataSource, remoteDataSource, amazonRepository);
  }
}
