/*
 * Supplies an S3Service by taking the Retrofit instance from its provider on each get() and
 * handing it to AppModule.INSTANCE.provideS3Service.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.S3Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideS3ServiceFactory implements Factory<S3Service> {
  // Retrofit is looked up on each get(), and this class keeps no service of its own.
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideS3ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public S3Service get() {
    return provideS3Service(retrofitProvider.get());
  }

  public static AppModule_ProvideS3ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideS3ServiceFactory(retrofitProvider);
  }

  public static S3Service provideS3Service(Retrofit retrofit) {
    // A null from AppModule is rejected with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideS3Service(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
