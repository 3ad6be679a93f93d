/*
 * Supplies VisionCategoryRepository instances backed by a VisionCategoryDAO from the product DAO
 * package, obtained through one held provider.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.VisionCategoryDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisionCategoryRepository_Factory implements Factory<VisionCategoryRepository> {
  private final Provider<VisionCategoryDAO> localDataSourceProvider;

  public VisionCategoryRepository_Factory(Provider<VisionCategoryDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public VisionCategoryRepository get() {
    // The provider is resolved on each call and the result goes straight into newInstance(), so
    // each request builds a separate repository; the factory itself keeps no repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static VisionCategoryRepository_Factory create(
      Provider<VisionCategoryDAO> localDataSourceProvider) {
    return new VisionCategoryRepository_Factory(localDataSourceProvider);
  }

  public static VisionCategoryRepository newInstance(VisionCategoryDAO localDataSource) {
    return new VisionCategoryRepository(localDataSource);
  }
}
