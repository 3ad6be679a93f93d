/*
 * Supplies CreateTicketViewModel_AssistedFactory objects to the dependency graph. The four
 * providers stored at construction are forwarded unchanged to a new assisted factory on every get,
 * so the repositories and the Application are not resolved until that factory's create runs.
 */
package com.rennetec.iii.ui.tickets.add;

import android.app.Application;

import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.TicketAttachmentRepository;
import com.rennetec.iii.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTicketViewModel_AssistedFactory_Factory implements Factory<CreateTicketViewModel_AssistedFactory> {
  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketAttachmentRepository> ticketAttachmentRepositoryProvider;

  private final Provider<Application> appProvider;

  /**
   * Parameter order (roles, tickets, attachments, Application) is the order that get, create and
   * newInstance all follow. Swapping two providers of different types fails to compile, but the
   * order must stay in step across these methods.
   */
  public CreateTicketViewModel_AssistedFactory_Factory(Provider<RoleRepository> roleRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketAttachmentRepository> ticketAttachmentRepositoryProvider,
      Provider<Application> appProvider) {
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketAttachmentRepositoryProvider = ticketAttachmentRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public CreateTicketViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory each time; nothing is cached here.
    return newInstance(roleRepositoryProvider, ticketRepositoryProvider, ticketAttachmentRepositoryProvider, appProvider);
  }

  public static CreateTicketViewModel_AssistedFactory_Factory create(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketAttachmentRepository> ticketAttachmentRepositoryProvider,
      Provider<Application> appProvider) {
    return new CreateTicketViewModel_AssistedFactory_Factory(roleRepositoryProvider, ticketRepositoryProvider, ticketAttachmentRepositoryProvider, appProvider);
  }

  /**
   * Static builder that bypasses this class entirely, wrapping the given providers in the assisted
   * factory.
   */
  public static CreateTicketViewModel_AssistedFactory newInstance(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketAttachmentRepository> ticketAttachmentRepositoryProvider,
      Provider<Application> appProvider) {
    return new CreateTicketViewModel_AssistedFactory(roleRepositoryProvider, ticketRepositoryProvider, ticketAttachmentRepositoryProvider, appProvider);
  }
}
