/*
 * Supplies a TraxPictureRepository on top of a TraxPictureDAO. get() pulls the DAO from the stored
 * provider and passes it to AppModule.INSTANCE.provideTraxPictureRepository, and the static method
 * of the same name serves callers that already hold a DAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.TraxPictureDAO;
import com.rennetec.iii.repository.TraxPictureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTraxPictureRepositoryFactory implements Factory<TraxPictureRepository> {
  /**
   * Resolved once per get() call rather than at construction.
   */
  private final Provider<TraxPictureDAO> localDataSourceProvider;

  public AppModule_ProvideTraxPictureRepositoryFactory(
      Provider<TraxPictureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraxPictureRepository get() {
    return provideTraxPictureRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideTraxPictureRepositoryFactory create(
      Provider<TraxPictureDAO> localDataSourceProvider) {
    return new AppModule_ProvideTraxPictureRepositoryFactory(localDataSourceProvider);
  }

  public static TraxPictureRepository provideTraxPictureRepository(
      TraxPictureDAO localDataSource) {
    // A null repository from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTraxPictureRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
