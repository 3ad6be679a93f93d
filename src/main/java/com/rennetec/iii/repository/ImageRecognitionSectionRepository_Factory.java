/*
 * Supplies ImageRecognitionSectionRepository objects backed by an ImageRecognitionSectionDAO. As a
 * Dagger Factory, it can also act as the section-repository provider that
 * ImageRecognitionRepository_Factory takes.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRecognitionSectionRepository_Factory implements Factory<ImageRecognitionSectionRepository> {
  private final Provider<ImageRecognitionSectionDAO> localDataSourceProvider;

  public ImageRecognitionSectionRepository_Factory(
      Provider<ImageRecognitionSectionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ImageRecognitionSectionRepository get() {
    // The DAO is resolved per call, not at construction; whether successive repositories share one
    // DAO depends on the provider.
    return newInstance(localDataSourceProvider.get());
  }

  public static ImageRecognitionSectionRepository_Factory create(
      Provider<ImageRecognitionSectionDAO> localDataSourceProvider) {
    return new ImageRecognitionSectionRepository_Factory(localDataSourceProvider);
  }

  public static ImageRecognitionSectionRepository newInstance(
      ImageRecognitionSectionDAO localDataSource) {
    return new ImageRecognitionSectionRepository(localDataSource);
  }
}
