/*
 * Assembles a PlanRepository from an Android Context, a PlanRemoteDataSource and the
 * FieldDatabase. Each of the three is held as a Provider and resolved only inside get(). The
 * resolved values go in that order to AppModule.INSTANCE.providePlanRepository, and a null result
 * is turned into an exception. create and the static providePlanRepository mirror the constructor
 * and get() for code that wires the factory or calls the module directly.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.communication.remote.PlanRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.repository.PlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlanRepositoryFactory implements Factory<PlanRepository> {
  /**
   * The providers are stored unresolved, so the Context, data source and database are fetched on
   * every get() call rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlanRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FieldDatabase> fieldDatabaseProvider;

  public AppModule_ProvidePlanRepositoryFactory(Provider<Context> contextProvider,
      Provider<PlanRemoteDataSource> remoteDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
  }

  @Override
  public PlanRepository get() {
    // The argument order has to match providePlanRepository's parameters: context, remote source,
    // then database. The three lookups run left to right on each call.
    return providePlanRepository(contextProvider.get(), remoteDataSourceProvider.get(), fieldDatabaseProvider.get());
  }

  public static AppModule_ProvidePlanRepositoryFactory create(Provider<Context> contextProvider,
      Provider<PlanRemoteDataSource> remoteDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider) {
    return new AppModule_ProvidePlanRepositoryFactory(contextProvider, remoteDataSourceProvider, fieldDatabaseProvider);
  }

  public static PlanRepository providePlanRepository(Context context,
      PlanRemoteDataSource remoteDataSource, FieldDatabase fieldDatabase) {
    // checkNotNull throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlanRepository(context, remoteDataSource, fieldDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
