/*
 * Sets MainApplication's errorLogger field from a provider whenever Dagger injects the application
 * instance.
 */
package com.rennetec.iii;

import com.rennetec.iii.utilities.ErrorLoggerUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * Only read inside injectMembers, so the logger is obtained at injection time rather than when
   * this injector is built.
   */
  private final Provider<ErrorLoggerUtil> errorLoggerProvider;

  public MainApplication_MembersInjector(Provider<ErrorLoggerUtil> errorLoggerProvider) {
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<ErrorLoggerUtil> errorLoggerProvider) {
    return new MainApplication_MembersInjector(errorLoggerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    injectErrorLogger(instance, errorLoggerProvider.get());
  }

  /**
   * Writes the field exactly as given, null included, with no other side effect.
   */
  public static void injectErrorLogger(MainApplication instance, ErrorLoggerUtil errorLogger) {
    instance.errorLogger = errorLogger;
  }
}
