/*
 * Supplies an S3RemoteDataSource by resolving the S3Service provider on each get() and passing the
 * service to AppModule.INSTANCE.provideS3RemoteDataSource.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.S3RemoteDataSource;
import com.rennetec.iii.communication.service.S3Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideS3RemoteDataSourceFactory implements Factory<S3RemoteDataSource> {
  // Only the provider is kept, and the service is requested from it again every time get() runs.
  private final Provider<S3Service> s3ServiceProvider;

  public AppModule_ProvideS3RemoteDataSourceFactory(Provider<S3Service> s3ServiceProvider) {
    this.s3ServiceProvider = s3ServiceProvider;
  }

  @Override
  public S3RemoteDataSource get() {
    return provideS3RemoteDataSource(s3ServiceProvider.get());
  }

  public static AppModule_ProvideS3RemoteDataSourceFactory create(
      Provider<S3Service> s3ServiceProvider) {
    return new AppModule_ProvideS3RemoteDataSourceFactory(s3ServiceProvider);
  }

  public static S3RemoteDataSource provideS3RemoteDataSource(S3Service s3Service) {
    // Throws a NullPointerException with this message if AppModule returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideS3RemoteDataSource(s3Service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
