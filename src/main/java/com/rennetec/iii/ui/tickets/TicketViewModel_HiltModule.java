/*
 * Adds TicketViewModel_AssistedFactory to the multibound map of view model factories, keyed by the
 * string naming TicketViewModel's fully qualified class.
 */
package com.rennetec.iii.ui.tickets;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TicketViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.tickets.TicketViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TicketViewModel_AssistedFactory factory);
}
