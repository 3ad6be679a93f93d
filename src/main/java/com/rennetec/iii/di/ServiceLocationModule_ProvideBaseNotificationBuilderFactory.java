/*
 * Supplies a NotificationCompat.Builder that ServiceLocationModule.INSTANCE builds from the app
 * Context, resolving the Context only when get runs.
 */
package com.rennetec.iii.di;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceLocationModule_ProvideBaseNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
  private final Provider<Context> appProvider;

  public ServiceLocationModule_ProvideBaseNotificationBuilderFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    // Each call asks the module again and nothing is kept here, so whether callers share one
    // builder depends on what the module returns.
    return provideBaseNotificationBuilder(appProvider.get());
  }

  public static ServiceLocationModule_ProvideBaseNotificationBuilderFactory create(
      Provider<Context> appProvider) {
    return new ServiceLocationModule_ProvideBaseNotificationBuilderFactory(appProvider);
  }

  /**
   * A null builder from the module makes checkNotNull throw NullPointerException with the message.
   */
  public static NotificationCompat.Builder provideBaseNotificationBuilder(Context app) {
    return Preconditions.checkNotNull(ServiceLocationModule.INSTANCE.provideBaseNotificationBuilder(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
