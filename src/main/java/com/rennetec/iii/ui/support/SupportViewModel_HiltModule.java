/*
 * Registers SupportViewModel_AssistedFactory in a Dagger map of ViewModelAssistedFactory values,
 * under a key that must equal SupportViewModel's fully qualified name.
 */
package com.rennetec.iii.ui.support;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface SupportViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.support.SupportViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SupportViewModel_AssistedFactory factory);
}
