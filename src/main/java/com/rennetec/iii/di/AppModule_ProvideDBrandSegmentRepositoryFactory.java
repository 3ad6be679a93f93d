/*
 * Builds a DBrandSegmentRepository for Dagger from a DBrandSegmentDAO. get() resolves the DAO
 * through localDataSourceProvider and passes it to the static provideDBrandSegmentRepository,
 * which delegates to AppModule.INSTANCE and rejects null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.product.DBrandSegmentDAO;
import com.rennetec.iii.repository.DBrandSegmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBrandSegmentRepositoryFactory implements Factory<DBrandSegmentRepository> {
  private final Provider<DBrandSegmentDAO> localDataSourceProvider;

  public AppModule_ProvideDBrandSegmentRepositoryFactory(
      Provider<DBrandSegmentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DBrandSegmentRepository get() {
    return provideDBrandSegmentRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideDBrandSegmentRepositoryFactory create(
      Provider<DBrandSegmentDAO> localDataSourceProvider) {
    return new AppModule_ProvideDBrandSegmentRepositoryFactory(localDataSourceProvider);
  }

  public static DBrandSegmentRepository provideDBrandSegmentRepository(
      DBrandSegmentDAO localDataSource) {
    // A null repository from the module throws NullPointerException here, carrying the message
    // below. The failure therefore shows up at provision rather than at a later use.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDBrandSegmentRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
