/*
 * Wraps a ConfigService into a ConfigRemoteDataSource for Dagger. On every get() the service comes
 * from the injected provider and goes to AppModule.INSTANCE.provideConfigRemoteDataSource, whose
 * result must be non-null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.ConfigRemoteDataSource;
import com.rennetec.iii.communication.service.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfigRemoteDataSourceFactory implements Factory<ConfigRemoteDataSource> {
  private final Provider<ConfigService> configServiceProvider;

  public AppModule_ProvideConfigRemoteDataSourceFactory(
      Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    return provideConfigRemoteDataSource(configServiceProvider.get());
  }

  public static AppModule_ProvideConfigRemoteDataSourceFactory create(
      Provider<ConfigService> configServiceProvider) {
    return new AppModule_ProvideConfigRemoteDataSourceFactory(configServiceProvider);
  }

  /**
   * Static, so callers can bypass the provider. If the module returns null,
   * Preconditions.checkNotNull throws NullPointerException instead of letting null reach the
   * graph.
   */
  public static ConfigRemoteDataSource provideConfigRemoteDataSource(ConfigService configService) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideConfigRemoteDataSource(configService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
