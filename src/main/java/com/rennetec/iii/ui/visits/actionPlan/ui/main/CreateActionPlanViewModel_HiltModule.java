/*
 * Registers CreateActionPlanViewModel_AssistedFactory in Dagger's map of ViewModelAssistedFactory,
 * keyed by the view model's fully qualified class name.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CreateActionPlanViewModel_HiltModule {
  /**
   * The key must spell the view model's class name exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.visits.actionPlan.ui.main.CreateActionPlanViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CreateActionPlanViewModel_AssistedFactory factory);
}
