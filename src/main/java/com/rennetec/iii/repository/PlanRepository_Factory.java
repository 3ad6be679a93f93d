/*
 * Supplies PlanRepository instances from a PlanRemoteDataSource, a FieldDatabase and an Android
 * Context. Unlike the single-DAO factories here, it passes the database object itself rather than
 * one DAO. The three providers stay unresolved until get(), which requests them in order and
 * passes the results to newInstance, producing one new repository per call.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.communication.remote.PlanRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanRepository_Factory implements Factory<PlanRepository> {
  private final Provider<PlanRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FieldDatabase> fieldDatabaseProvider;

  private final Provider<Context> contextProvider;

  public PlanRepository_Factory(Provider<PlanRemoteDataSource> remoteDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider, Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlanRepository get() {
    // If the FieldDatabase provider throws, the context provider is never asked, since arguments
    // are evaluated left to right.
    return newInstance(remoteDataSourceProvider.get(), fieldDatabaseProvider.get(), contextProvider.get());
  }

  public static PlanRepository_Factory create(Provider<PlanRemoteDataSource> remoteDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider, Provider<Context> contextProvider) {
    return new PlanRepository_Factory(remoteDataSourceProvider, fieldDatabaseProvider, contextProvider);
  }

  public static PlanRepository newInstance(PlanRemoteDataSource remoteDataSource,
      FieldDatabase fieldDatabase, Context context) {
    return new PlanRepository(remoteDataSource, fieldDatabase, context);
  }
}
