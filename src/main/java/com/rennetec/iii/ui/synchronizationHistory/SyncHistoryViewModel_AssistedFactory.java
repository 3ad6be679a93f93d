/*
 * Builds SyncHistoryViewModel instances, fetching a sync repository and a user repository from
 * providers each time create is called rather than when the factory is constructed.
 */
package com.rennetec.iii.ui.synchronizationHistory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.SyncRepository;
import com.rennetec.iii.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SyncHistoryViewModel_AssistedFactory implements ViewModelAssistedFactory<SyncHistoryViewModel> {
  private final Provider<SyncRepository> syncHistoryRepository;

  private final Provider<UserRepository> userRepository;

  @Inject
  SyncHistoryViewModel_AssistedFactory(Provider<SyncRepository> syncHistoryRepository,
      Provider<UserRepository> userRepository) {
    this.syncHistoryRepository = syncHistoryRepository;
    this.userRepository = userRepository;
  }

  @Override
  public SyncHistoryViewModel create(SavedStateHandle handle) {
    // Each call asks both providers again, so whether the two repositories are shared between view
    // models depends on how they are bound.
    return new SyncHistoryViewModel(syncHistoryRepository.get(), userRepository.get());
  }
}
