/*
 * Holds providers for the three repositories and the Application and, on each create, pulls one
 * instance from each to build a TicketDetailViewModel; TicketDetailViewModel_HiltModule puts it in
 * the ViewModel factory map under the view model's class name.
 */
package com.rennetec.iii.ui.tickets.detail;

import android.app.Application;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.rennetec.iii.repository.TicketAttachmentRepository;
import com.rennetec.iii.repository.TicketRepository;
import com.rennetec.iii.repository.UserRoleRepository;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a TicketDetailViewModel from the providers when the view model is requested.
 */
public final class TicketDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<TicketDetailViewModel> {
  private final Provider<TicketRepository> ticketRepository;

  private final Provider<UserRoleRepository> userRoleRepository;

  private final Provider<TicketAttachmentRepository> ticketAttachmentRepository;

  private final Provider<Application> app;

  /**
   * Only providers are stored, so nothing is resolved until create is called.
   */
  @Inject
  TicketDetailViewModel_AssistedFactory(Provider<TicketRepository> ticketRepository, Provider<UserRoleRepository> userRoleRepository, Provider<TicketAttachmentRepository> ticketAttachmentRepository, Provider<Application> app) {
    this.ticketRepository = ticketRepository;
    this.userRoleRepository = userRoleRepository;
    this.ticketAttachmentRepository = ticketAttachmentRepository;
    this.app = app;
  }

  @Override
  public TicketDetailViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; whether repositories are shared between view models
    // depends on how each provider is scoped.
    return new TicketDetailViewModel(ticketRepository.get(), userRoleRepository.get(), ticketAttachmentRepository.get(), app.get());
  }
}
