/*
 * Supplies ImageRecognitionSceneRepository objects backed by an ImageRecognitionSceneDAO held in a
 * Provider. Because this class is a Dagger Factory, and so a Provider, it can supply the scene
 * repository that ImageRecognitionRepository_Factory resolves in its get().
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRecognitionSceneRepository_Factory implements Factory<ImageRecognitionSceneRepository> {
  private final Provider<ImageRecognitionSceneDAO> localDataSourceProvider;

  public ImageRecognitionSceneRepository_Factory(
      Provider<ImageRecognitionSceneDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ImageRecognitionSceneRepository get() {
    // Each call builds a separate repository around whatever DAO the provider returns.
    return newInstance(localDataSourceProvider.get());
  }

  public static ImageRecognitionSceneRepository_Factory create(
      Provider<ImageRecognitionSceneDAO> localDataSourceProvider) {
    return new ImageRecognitionSceneRepository_Factory(localDataSourceProvider);
  }

  public static ImageRecognitionSceneRepository newInstance(
      ImageRecognitionSceneDAO localDataSource) {
    return new ImageRecognitionSceneRepository(localDataSource);
  }
}
