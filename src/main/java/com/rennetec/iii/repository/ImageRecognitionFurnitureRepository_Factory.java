/*
 * Supplies ImageRecognitionFurnitureRepository objects backed by an ImageRecognitionFurnitureDAO
 * from the db.dao.product package. The constructor keeps the provider unresolved. get() fetches
 * the DAO each time it is called, and newInstance builds a fresh repository around it, so no
 * repository instance is cached here.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRecognitionFurnitureRepository_Factory implements Factory<ImageRecognitionFurnitureRepository> {
  private final Provider<ImageRecognitionFurnitureDAO> localDataSourceProvider;

  public ImageRecognitionFurnitureRepository_Factory(
      Provider<ImageRecognitionFurnitureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ImageRecognitionFurnitureRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ImageRecognitionFurnitureRepository_Factory create(
      Provider<ImageRecognitionFurnitureDAO> localDataSourceProvider) {
    return new ImageRecognitionFurnitureRepository_Factory(localDataSourceProvider);
  }

  /**
   * Lets a caller that already holds a DAO skip the provider.
   */
  public static ImageRecognitionFurnitureRepository newInstance(
      ImageRecognitionFurnitureDAO localDataSource) {
    return new ImageRecognitionFurnitureRepository(localDataSource);
  }
}
