/*
 * Wraps a FocusTaskService into a FocusTaskRemoteDataSource: get() resolves the service from
 * focusTaskServiceProvider and passes it to AppModule.INSTANCE.provideFocusTaskRemoteDataSource,
 * throwing on null. The service type is the one AppModule_ProvideFocusTaskServiceFactory builds
 * from a Retrofit.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.FocusTaskRemoteDataSource;
import com.rennetec.iii.communication.service.FocusTaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFocusTaskRemoteDataSourceFactory implements Factory<FocusTaskRemoteDataSource> {
  /**
   * Queried anew for each get(); the data source is not cached here.
   */
  private final Provider<FocusTaskService> focusTaskServiceProvider;

  public AppModule_ProvideFocusTaskRemoteDataSourceFactory(
      Provider<FocusTaskService> focusTaskServiceProvider) {
    this.focusTaskServiceProvider = focusTaskServiceProvider;
  }

  @Override
  public FocusTaskRemoteDataSource get() {
    return provideFocusTaskRemoteDataSource(focusTaskServiceProvider.get());
  }

  public static AppModule_ProvideFocusTaskRemoteDataSourceFactory create(
      Provider<FocusTaskService> focusTaskServiceProvider) {
    return new AppModule_ProvideFocusTaskRemoteDataSourceFactory(focusTaskServiceProvider);
  }

  public static FocusTaskRemoteDataSource provideFocusTaskRemoteDataSource(
      FocusTaskService focusTaskService) {
    // A null data source from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFocusTaskRemoteDataSource(focusTaskService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
