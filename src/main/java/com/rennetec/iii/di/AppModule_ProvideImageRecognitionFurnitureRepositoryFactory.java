/*
 * Builds an ImageRecognitionFurnitureRepository for Dagger from an ImageRecognitionFurnitureDAO
 * through AppModule.INSTANCE.provideImageRecognitionFurnitureRepository. The DAO is its only input
 * and is named the local data source; unlike the hub repository factory, no remote source is
 * passed. Each get() resolves the DAO provider anew and then calls the static provide method.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO;
import com.rennetec.iii.repository.ImageRecognitionFurnitureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageRecognitionFurnitureRepositoryFactory implements Factory<ImageRecognitionFurnitureRepository> {
  private final Provider<ImageRecognitionFurnitureDAO> localDataSourceProvider;

  public AppModule_ProvideImageRecognitionFurnitureRepositoryFactory(
      Provider<ImageRecognitionFurnitureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ImageRecognitionFurnitureRepository get() {
    return provideImageRecognitionFurnitureRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideImageRecognitionFurnitureRepositoryFactory create(
      Provider<ImageRecognitionFurnitureDAO> localDataSourceProvider) {
    return new AppModule_ProvideImageRecognitionFurnitureRepositoryFactory(localDataSourceProvider);
  }

  public static ImageRecognitionFurnitureRepository provideImageRecognitionFurnitureRepository(
      ImageRecognitionFurnitureDAO localDataSource) {
    // A null repository is rejected with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideImageRecognitionFurnitureRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
