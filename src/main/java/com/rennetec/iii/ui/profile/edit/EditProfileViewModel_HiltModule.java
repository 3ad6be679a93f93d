/*
 * Registers EditProfileViewModel_AssistedFactory in a string-keyed map of ViewModel factories,
 * keyed by the ViewModel's fully qualified class name.
 */
package com.rennetec.iii.ui.profile.edit;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditProfileViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.profile.edit.EditProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditProfileViewModel_AssistedFactory factory);
}
