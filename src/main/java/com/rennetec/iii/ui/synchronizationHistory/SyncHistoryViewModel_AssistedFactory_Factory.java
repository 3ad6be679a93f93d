/*
 * Supplies SyncHistoryViewModel_AssistedFactory instances for the dependency graph. It keeps the
 * two repository providers given at construction and, on every get, wraps them in a new factory
 * without resolving them.
 */
package com.rennetec.iii.ui.synchronizationHistory;

import com.rennetec.iii.repository.SyncRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncHistoryViewModel_AssistedFactory_Factory implements Factory<SyncHistoryViewModel_AssistedFactory> {
  private final Provider<SyncRepository> syncHistoryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SyncHistoryViewModel_AssistedFactory_Factory(
      Provider<SyncRepository> syncHistoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.syncHistoryRepositoryProvider = syncHistoryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SyncHistoryViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their values, so no repository is created until the
    // built factory's create method runs.
    return newInstance(syncHistoryRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor; it stores the providers and resolves nothing.
   */
  public static SyncHistoryViewModel_AssistedFactory_Factory create(
      Provider<SyncRepository> syncHistoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SyncHistoryViewModel_AssistedFactory_Factory(syncHistoryRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the assisted factory directly from providers, so a caller holding providers needs no
   * instance of this class.
   */
  public static SyncHistoryViewModel_AssistedFactory newInstance(
      Provider<SyncRepository> syncHistoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SyncHistoryViewModel_AssistedFactory(syncHistoryRepositoryProvider, userRepositoryProvider);
  }
}
