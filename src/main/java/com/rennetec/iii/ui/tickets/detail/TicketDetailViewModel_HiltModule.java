package com.rennetec.iii.ui.tickets.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers the TicketDetailViewModel assisted factory in the string-keyed map of ViewModel factories.
 */
@dagger.Module
public interface TicketDetailViewModel_HiltModule {
  /**
   * The key is the view model's full class name, so moving or renaming the class must update it.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.tickets.detail.TicketDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TicketDetailViewModel_AssistedFactory factory);
}
