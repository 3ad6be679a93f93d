/*
 * Builds CreateTicketViewModel instances from providers for the role, ticket and ticket attachment
 * repositories plus the Application, resolving all four only inside create.
 */
package com.rennetec.iii.ui.tickets.add;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.TicketAttachmentRepository;
import com.rennetec.iii.repository.TicketRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CreateTicketViewModel_AssistedFactory implements ViewModelAssistedFactory<CreateTicketViewModel> {
  private final Provider<RoleRepository> roleRepository;

  private final Provider<TicketRepository> ticketRepository;

  private final Provider<TicketAttachmentRepository> ticketAttachmentRepository;

  /**
   * Application provider, passed through as the view model's final constructor argument.
   */
  private final Provider<Application> app;

  @Inject
  CreateTicketViewModel_AssistedFactory(Provider<RoleRepository> roleRepository,
      Provider<TicketRepository> ticketRepository,
      Provider<TicketAttachmentRepository> ticketAttachmentRepository,
      Provider<Application> app) {
    this.roleRepository = roleRepository;
    this.ticketRepository = ticketRepository;
    this.ticketAttachmentRepository = ticketAttachmentRepository;
    this.app = app;
  }

  @Override
  public CreateTicketViewModel create(SavedStateHandle handle) {
    // The order differs from TicketViewModel's factory: roles come first here, then tickets,
    // attachments and the Application. Every call queries each provider again.
    return new CreateTicketViewModel(roleRepository.get(), ticketRepository.get(), ticketAttachmentRepository.get(), app.get());
  }
}
