/*
 * Builds MenuViewModel instances on demand for the ViewModel framework. It holds one Provider per
 * constructor dependency instead of the dependencies themselves, so nothing is obtained when this
 * factory is constructed. Each provider is queried only inside create. The companion module binds
 * this factory into a map keyed by the ViewModel's fully qualified class name, which is how it is
 * found at runtime.
 */
package com.rennetec.iii.ui.menu;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.InvitationRepository;
import com.rennetec.iii.repository.ReportsRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MenuViewModel_AssistedFactory implements ViewModelAssistedFactory<MenuViewModel> {
  private final Provider<RoleRepository> roleRepository;

  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<InvitationRepository> invitationRepository;

  private final Provider<Application> application;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<ReportsRepository> reportsRepository;

  /**
   * Receives the providers in the same order as the fields and stores each one unchanged for later
   * use by create.
   */
  @Inject
  MenuViewModel_AssistedFactory(Provider<RoleRepository> roleRepository,
      Provider<FVisitRepository> fVisitRepository, Provider<UserRepository> userRepository,
      Provider<InvitationRepository> invitationRepository, Provider<Application> application,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<ReportsRepository> reportsRepository) {
    this.roleRepository = roleRepository;
    this.fVisitRepository = fVisitRepository;
    this.userRepository = userRepository;
    this.invitationRepository = invitationRepository;
    this.application = application;
    this.dataStoreRepository = dataStoreRepository;
    this.reportsRepository = reportsRepository;
  }

  @Override
  public MenuViewModel create(SavedStateHandle handle) {
    // Arguments are positional and must match the MenuViewModel constructor order exactly. Each
    // provider is queried again on every call, so whether repositories are shared between view
    // models depends on how those providers are scoped.
    return new MenuViewModel(roleRepository.get(), fVisitRepository.get(), userRepository.get(), invitationRepository.get(), application.get(), dataStoreRepository.get(), reportsRepository.get());
  }
}
