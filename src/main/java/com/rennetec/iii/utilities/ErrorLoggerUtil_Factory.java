/*
 * Supplies ErrorLoggerUtil objects. It keeps a provider of ErrorLoggerRepository, and each get
 * resolves that provider and passes the repository to a new ErrorLoggerUtil through the static
 * newInstance.
 */
package com.rennetec.iii.utilities;

import com.rennetec.iii.repository.ErrorLoggerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorLoggerUtil_Factory implements Factory<ErrorLoggerUtil> {
  private final Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider;

  public ErrorLoggerUtil_Factory(Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    this.errorLoggerRepositoryProvider = errorLoggerRepositoryProvider;
  }

  @Override
  public ErrorLoggerUtil get() {
    // Resolving the provider here rather than in the constructor means no repository is obtained
    // until an ErrorLoggerUtil is requested.
    return newInstance(errorLoggerRepositoryProvider.get());
  }

  public static ErrorLoggerUtil_Factory create(
      Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    return new ErrorLoggerUtil_Factory(errorLoggerRepositoryProvider);
  }

  public static ErrorLoggerUtil newInstance(ErrorLoggerRepository errorLoggerRepository) {
    return new ErrorLoggerUtil(errorLoggerRepository);
  }
}
