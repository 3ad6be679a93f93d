/*
 * Supplies ErrorLoggerUtil for dependency injection: get() pulls an ErrorLoggerRepository from its
 * provider and passes it to AppModule's privideErrorLoggerUtil. The static helper turns a null
 * module result into a NullPointerException carrying the given message.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.repository.ErrorLoggerRepository;
import com.rennetec.iii.utilities.ErrorLoggerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_PrivideErrorLoggerUtilFactory implements Factory<ErrorLoggerUtil> {
  // Read again on every get(), so whether one repository is shared depends on how this provider is
  // scoped.
  private final Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider;

  public AppModule_PrivideErrorLoggerUtilFactory(
      Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    this.errorLoggerRepositoryProvider = errorLoggerRepositoryProvider;
  }

  @Override
  public ErrorLoggerUtil get() {
    // Nothing is cached here; every get() calls the module method again.
    return privideErrorLoggerUtil(errorLoggerRepositoryProvider.get());
  }

  public static AppModule_PrivideErrorLoggerUtilFactory create(
      Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    return new AppModule_PrivideErrorLoggerUtilFactory(errorLoggerRepositoryProvider);
  }

  // Static path usable without a factory instance; throws if the module method returns null.
  public static ErrorLoggerUtil privideErrorLoggerUtil(
      ErrorLoggerRepository errorLoggerRepository) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.privideErrorLoggerUtil(errorLoggerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
