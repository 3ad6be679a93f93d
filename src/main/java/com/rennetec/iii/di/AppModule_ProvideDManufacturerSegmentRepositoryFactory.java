/*
 * Builds a DManufacturerSegmentRepository for Dagger from a DManufacturerSegmentDAO held behind
 * localDataSourceProvider. get() resolves the DAO and hands it to the static
 * provideDManufacturerSegmentRepository, which calls AppModule.INSTANCE and rejects a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO;
import com.rennetec.iii.repository.DManufacturerSegmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDManufacturerSegmentRepositoryFactory implements Factory<DManufacturerSegmentRepository> {
  private final Provider<DManufacturerSegmentDAO> localDataSourceProvider;

  public AppModule_ProvideDManufacturerSegmentRepositoryFactory(
      Provider<DManufacturerSegmentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DManufacturerSegmentRepository get() {
    // The DAO is resolved per call and no repository is stored, so each call reaches the module
    // again.
    return provideDManufacturerSegmentRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideDManufacturerSegmentRepositoryFactory create(
      Provider<DManufacturerSegmentDAO> localDataSourceProvider) {
    return new AppModule_ProvideDManufacturerSegmentRepositoryFactory(localDataSourceProvider);
  }

  public static DManufacturerSegmentRepository provideDManufacturerSegmentRepository(
      DManufacturerSegmentDAO localDataSource) {
    // If the module returns null, checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDManufacturerSegmentRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
