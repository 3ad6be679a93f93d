/*
 * Sets the ErrorLoggerUtil field of an ErrorLoggerReceiver from a stored Provider. injectMembers
 * pulls a value on each call and hands it to the static setter, which can also be used alone.
 */
package com.rennetec.iii.broadcast;

import com.rennetec.iii.utilities.ErrorLoggerUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorLoggerReceiver_MembersInjector implements MembersInjector<ErrorLoggerReceiver> {
  private final Provider<ErrorLoggerUtil> errorLoggerUtilProvider;

  public ErrorLoggerReceiver_MembersInjector(
      Provider<ErrorLoggerUtil> errorLoggerUtilProvider) {
    this.errorLoggerUtilProvider = errorLoggerUtilProvider;
  }

  public static MembersInjector<ErrorLoggerReceiver> create(
      Provider<ErrorLoggerUtil> errorLoggerUtilProvider) {
    return new ErrorLoggerReceiver_MembersInjector(errorLoggerUtilProvider);
  }

  @Override
  public void injectMembers(ErrorLoggerReceiver instance) {
    // The Provider is asked on every call rather than once at construction.
    injectErrorLoggerUtil(instance, errorLoggerUtilProvider.get());
  }

  public static void injectErrorLoggerUtil(ErrorLoggerReceiver instance,
      ErrorLoggerUtil errorLoggerUtil) {
    instance.errorLoggerUtil = errorLoggerUtil;
  }
}
