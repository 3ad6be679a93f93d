/*
 * Builds SupportViewModel instances for a ViewModelAssistedFactory caller. The constructor stores
 * eight providers. Each create call pulls one value from every provider and passes them by
 * position to the SupportViewModel constructor. The SavedStateHandle argument is accepted but not
 * passed on.
 */
package com.rennetec.iii.ui.support;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.MonitorDataUsageRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserEmailRepository;
import com.rennetec.iii.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SupportViewModel_AssistedFactory implements ViewModelAssistedFactory<SupportViewModel> {
  /**
   * Providers rather than instances are held, so nothing is resolved until create runs. Whether
   * repeated get calls yield the same repository depends on the binding behind each provider.
   */
  private final Provider<RoleRepository> roleRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<UserEmailRepository> userEmailRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<PlaceRepository> placeRepository;

  private final Provider<MonitorDataUsageRepository> monitorDataUsageRepository;

  private final Provider<Application> app;

  @Inject
  SupportViewModel_AssistedFactory(Provider<RoleRepository> roleRepository,
      Provider<UserRepository> userRepository, Provider<UserEmailRepository> userEmailRepository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<FVisitRepository> fVisitRepository, Provider<PlaceRepository> placeRepository,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepository,
      Provider<Application> app) {
    this.roleRepository = roleRepository;
    this.userRepository = userRepository;
    this.userEmailRepository = userEmailRepository;
    this.dataStoreRepository = dataStoreRepository;
    this.fVisitRepository = fVisitRepository;
    this.placeRepository = placeRepository;
    this.monitorDataUsageRepository = monitorDataUsageRepository;
    this.app = app;
  }

  /**
   * Calls get on all eight providers in order, so a provider that throws aborts creation before
   * the ViewModel is built. Each successful call returns a new SupportViewModel.
   */
  @Override
  public SupportViewModel create(SavedStateHandle handle) {
    return new SupportViewModel(roleRepository.get(), userRepository.get(), userEmailRepository.get(), dataStoreRepository.get(), fVisitRepository.get(), placeRepository.get(), monitorDataUsageRepository.get(), app.get());
  }
}
