/*
 * Adds InvitationViewModel_AssistedFactory to Dagger's string-keyed ViewModelAssistedFactory map,
 * so lookups by InvitationViewModel's fully qualified class name find it.
 */
package com.rennetec.iii.ui.invitation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface InvitationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.invitation.InvitationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(InvitationViewModel_AssistedFactory factory);
}
