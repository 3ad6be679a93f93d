/*
 * Supplies an ImageRecognitionRemoteDataSource to Dagger, created by
 * AppModule.INSTANCE.provideImageRecognitionRemoteDataSource from an ImageRecognitionService. The
 * factory stores the service provider at construction and reads it only inside get(), so building
 * the factory or calling create creates no service. The static provide method can be used with a
 * service already in hand.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.ImageRecognitionRemoteDataSource;
import com.rennetec.iii.communication.service.ImageRecognitionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageRecognitionRemoteDataSourceFactory implements Factory<ImageRecognitionRemoteDataSource> {
  private final Provider<ImageRecognitionService> imageRecognitionServiceProvider;

  public AppModule_ProvideImageRecognitionRemoteDataSourceFactory(
      Provider<ImageRecognitionService> imageRecognitionServiceProvider) {
    this.imageRecognitionServiceProvider = imageRecognitionServiceProvider;
  }

  @Override
  public ImageRecognitionRemoteDataSource get() {
    return provideImageRecognitionRemoteDataSource(imageRecognitionServiceProvider.get());
  }

  public static AppModule_ProvideImageRecognitionRemoteDataSourceFactory create(
      Provider<ImageRecognitionService> imageRecognitionServiceProvider) {
    return new AppModule_ProvideImageRecognitionRemoteDataSourceFactory(imageRecognitionServiceProvider);
  }

  public static ImageRecognitionRemoteDataSource provideImageRecognitionRemoteDataSource(
      ImageRecognitionService imageRecognitionService) {
    // The module result goes through a null check; a null raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideImageRecognitionRemoteDataSource(imageRecognitionService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
