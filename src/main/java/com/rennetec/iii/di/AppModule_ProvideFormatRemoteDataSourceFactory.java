/*
 * Builds a FormatRemoteDataSource from a FormatService: get() obtains the service through
 * formatServiceProvider and hands it to AppModule.INSTANCE.provideFormatRemoteDataSource, refusing
 * a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.FormatRemoteDataSource;
import com.rennetec.iii.communication.service.FormatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFormatRemoteDataSourceFactory implements Factory<FormatRemoteDataSource> {
  /**
   * Read on each get(); the factory stores only this provider.
   */
  private final Provider<FormatService> formatServiceProvider;

  public AppModule_ProvideFormatRemoteDataSourceFactory(
      Provider<FormatService> formatServiceProvider) {
    this.formatServiceProvider = formatServiceProvider;
  }

  @Override
  public FormatRemoteDataSource get() {
    // If resolving the service throws, the module method is not reached.
    return provideFormatRemoteDataSource(formatServiceProvider.get());
  }

  public static AppModule_ProvideFormatRemoteDataSourceFactory create(
      Provider<FormatService> formatServiceProvider) {
    return new AppModule_ProvideFormatRemoteDataSourceFactory(formatServiceProvider);
  }

  public static FormatRemoteDataSource provideFormatRemoteDataSource(FormatService formatService) {
    // checkNotNull raises NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFormatRemoteDataSource(formatService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
