/*
 * Adds InvitationsReceivedViewModel_AssistedFactory to Dagger's string-keyed
 * ViewModelAssistedFactory map, so lookups by InvitationsReceivedViewModel's fully qualified class
 * name reach it.
 */
package com.rennetec.iii.ui.invitation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface InvitationsReceivedViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.invitation.InvitationsReceivedViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      InvitationsReceivedViewModel_AssistedFactory factory);
}
