/*
 * Builds a PrecaptureRepository from five dependencies: an Android Context, the FieldDatabase, a
 * PrecaptureDAO as the local source, a PrecaptureRemoteDataSource and an AmazonRepository. Each is
 * held as a Provider and resolved only when get() runs. The five values then go to
 * AppModule.INSTANCE.providePrecaptureRepository in that fixed order. A null repository is turned
 * into an exception, and create and the static method give the same wiring without calling the
 * constructor directly.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.communication.remote.PrecaptureRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PrecaptureDAO;
import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.PrecaptureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrecaptureRepositoryFactory implements Factory<PrecaptureRepository> {
  /**
   * Each of the five providers is stored unresolved, so none of the dependencies is built until
   * get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FieldDatabase> dbProvider;

  /**
   * The DAO comes through its own provider, separate from dbProvider, so the database and the DAO
   * arrive as two distinct arguments.
   */
  private final Provider<PrecaptureDAO> localDataSourceProvider;

  private final Provider<PrecaptureRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  public AppModule_ProvidePrecaptureRepositoryFactory(Provider<Context> contextProvider,
      Provider<FieldDatabase> dbProvider, Provider<PrecaptureDAO> localDataSourceProvider,
      Provider<PrecaptureRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
  }

  @Override
  public PrecaptureRepository get() {
    // The order here (context, db, local source, remote source, Amazon repository) has to match
    // providePrecaptureRepository's parameter list. Each call resolves all five providers left to
    // right and then calls the module once.
    return providePrecaptureRepository(contextProvider.get(), dbProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get(), amazonRepositoryProvider.get());
  }

  public static AppModule_ProvidePrecaptureRepositoryFactory create(
      Provider<Context> contextProvider, Provider<FieldDatabase> dbProvider,
      Provider<PrecaptureDAO> localDataSourceProvider,
      Provider<PrecaptureRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider) {
    // Arguments are forwarded in the same order as the constructor's parameters; swapping two
    // providers of the same type would compile and still wire them wrongly.
    return new AppModule_ProvidePrecaptureRepositoryFactory(contextProvider, dbProvider, localDataSourceProvider, remoteDataSourceProvider, amazonRepositoryProvider);
  }

  public static PrecaptureRepository providePrecaptureRepository(Context context, FieldDatabase db,
      PrecaptureDAO localDataSource, PrecaptureRemoteDataSource remoteDataSource,
      AmazonRepository amazonRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePrecaptureRepository(context, db, localDataSource, remoteDataSource, amazonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
