/*
 * Builds LogoutViewModel instances from ten providers covering repositories, the field database
 * and the Application. The providers are stored at construction and resolved only when create
 * runs, one get per provider per call, in the order the LogoutViewModel constructor expects. The
 * saved-state handle given to create is not passed on.
 */
package com.rennetec.iii.ui.logout;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FocusTaskCreatedRepository;
import com.rennetec.iii.repository.FocusTaskRepository;
import com.rennetec.iii.repository.MobileRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.VisionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LogoutViewModel_AssistedFactory implements ViewModelAssistedFactory<LogoutViewModel> {
  private final Provider<UserRepository> userRepository;

  private final Provider<FieldDatabase> fieldDatabase;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<VisionRepository> visionRepository;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<MobileRepository> mobileRepository;

  private final Provider<FocusTaskRepository> focusTaskRepository;

  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepository;

  private final Provider<Application> app;

  /**
   * This parameter order is the order in which the view model also receives these values; every
   * parameter type differs, so a misordering fails to compile rather than silently swapping
   * values.
   */
  @Inject
  LogoutViewModel_AssistedFactory(Provider<UserRepository> userRepository,
      Provider<FieldDatabase> fieldDatabase, Provider<DataStoreRepository> dataStoreRepository,
      Provider<VisionRepository> visionRepository,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepository,
      Provider<RoleRepository> roleRepository, Provider<MobileRepository> mobileRepository,
      Provider<FocusTaskRepository> focusTaskRepository,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepository,
      Provider<Application> app) {
    this.userRepository = userRepository;
    this.fieldDatabase = fieldDatabase;
    this.dataStoreRepository = dataStoreRepository;
    this.visionRepository = visionRepository;
    this.factElementReportDetailRepository = factElementReportDetailRepository;
    this.roleRepository = roleRepository;
    this.mobileRepository = mobileRepository;
    this.focusTaskRepository = focusTaskRepository;
    this.focusTaskCreatedRepository = focusTaskCreatedRepository;
    this.app = app;
  }

  /**
   * Each call yields a new LogoutViewModel; none are cached here.
   */
  @Override
  public LogoutViewModel create(SavedStateHandle handle) {
    // Java evaluates the arguments left to right, so the providers are called in this sequence; a
    // provider that throws stops creation before the constructor runs.
    return new LogoutViewModel(userRepository.get(), fieldDatabase.get(), dataStoreRepository.get(), visionRepository.get(), factElementReportDetailRepository.get(), roleRepository.get(), mobileRepository.get(), focusTaskRepository.get(), focusTaskCreatedRepository.get(), app.get());
  }
}
