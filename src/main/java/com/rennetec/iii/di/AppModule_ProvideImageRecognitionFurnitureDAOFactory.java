/*
 * Provides an ImageRecognitionFurnitureDAO, from the product DAO package, to Dagger. get()
 * resolves a FieldDatabase through the stored provider and passes it to
 * AppModule.INSTANCE.provideImageRecognitionFurnitureDAO. The result is what the repository
 * factory that takes this DAO type consumes.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageRecognitionFurnitureDAOFactory implements Factory<ImageRecognitionFurnitureDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideImageRecognitionFurnitureDAOFactory(
      Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ImageRecognitionFurnitureDAO get() {
    return provideImageRecognitionFurnitureDAO(dbProvider.get());
  }

  public static AppModule_ProvideImageRecognitionFurnitureDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideImageRecognitionFurnitureDAOFactory(dbProvider);
  }

  public static ImageRecognitionFurnitureDAO provideImageRecognitionFurnitureDAO(FieldDatabase db) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideImageRecognitionFurnitureDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
