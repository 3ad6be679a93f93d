/*
 * Registers CreateTicketViewModel_AssistedFactory in the map of view model factories under
 * CreateTicketViewModel's fully qualified class name, so a lookup by that key finds it.
 */
package com.rennetec.iii.ui.tickets.add;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CreateTicketViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.tickets.add.CreateTicketViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CreateTicketViewModel_AssistedFactory factory);
}
