/*
 * Adds RoleViewModel_AssistedFactory to Dagger's string-keyed map of ViewModelAssistedFactory
 * bindings, so lookups by RoleViewModel's fully qualified name reach it.
 */
package com.rennetec.iii.ui.assignedRole;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RoleViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.assignedRole.RoleViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RoleViewModel_AssistedFactory factory);
}
