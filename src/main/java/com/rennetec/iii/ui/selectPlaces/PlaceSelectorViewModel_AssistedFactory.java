/*
 * Builds a PlaceSelectorViewModel for the ViewModel machinery, asking its Provider for the
 * WorkPlanDetailRepository only when create runs, not when this factory is constructed.
 */
package com.rennetec.iii.ui.selectPlaces;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.WorkPlanDetailRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceSelectorViewModel_AssistedFactory implements ViewModelAssistedFactory<PlaceSelectorViewModel> {
  private final Provider<WorkPlanDetailRepository> workPlanDetailRepository;

  @Inject
  PlaceSelectorViewModel_AssistedFactory(Provider<WorkPlanDetailRepository> workPlanDetailRepository) {
    this.workPlanDetailRepository = workPlanDetailRepository;
  }

  @Override
  public PlaceSelectorViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not read; the view model receives only the repository.
    return new PlaceSelectorViewModel(workPlanDetailRepository.get());
  }
}
