/*
 * Dagger Factory for TicketDetailViewModel_AssistedFactory: it keeps the four providers it was
 * built with and hands them to a new assisted factory on every get, without calling any provider
 * itself. The static create and newInstance let callers build the Factory or the assisted factory
 * directly from providers.
 */
package com.rennetec.iii.ui.tickets.detail;

import android.app.Application;

import com.rennetec.iii.repository.TicketAttachmentRepository;
import com.rennetec.iii.repository.TicketRepository;
import com.rennetec.iii.repository.UserRoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TicketDetailViewModel_AssistedFactory; each get returns a new instance over
 * the same four providers.
 */
public final class TicketDetailViewModel_AssistedFactory_Factory implements Factory<TicketDetailViewModel_AssistedFactory> {
  /**
   * Kept as providers, not instances, and handed on unchanged.
   */
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<UserRoleRepository> userRoleRepositoryProvider;

  private final Provider<TicketAttachmentRepository> ticketAttachmentRepositoryProvider;

  private final Provider<Application> appProvider;

  public TicketDetailViewModel_AssistedFactory_Factory(Provider<TicketRepository> ticketRepositoryProvider,
      Provider<UserRoleRepository> userRoleRepositoryProvider,
      Provider<TicketAttachmentRepository> ticketAttachmentRepositoryProvider,
      Provider<Application> appProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.userRoleRepositoryProvider = userRoleRepositoryProvider;
    this.ticketAttachmentRepositoryProvider = ticketAttachmentRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public TicketDetailViewModel_AssistedFactory get() {
    // Each call returns a distinct assisted factory, but all of them share these same providers,
    // so instance reuse is decided by the providers.
    return newInstance(ticketRepositoryProvider, userRoleRepositoryProvider, ticketAttachmentRepositoryProvider, appProvider);
  }

  public static TicketDetailViewModel_AssistedFactory_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<UserRoleRepository> userRoleRepositoryProvider,
      Provider<TicketAttachmentRepository> ticketAttachmentRepositoryProvider,
      Provider<Application> appProvider) {
    // Only wraps the providers; nothing is created from them here.
    return new TicketDetailViewModel_AssistedFactory_Factory(ticketRepositoryProvider, userRoleRepositoryProvider, ticketAttachmentRepositoryProvider, appProvider);
  }

  public static TicketDetailViewModel_AssistedFactory newInstance(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<UserRoleRepository> userRoleRepositoryProvider,
      Provider<TicketAttachmentRepository> ticketAttachmentRepositoryProvider,
      Provider<Application> appProvider) {
    // Passes the providers themselves, not values from them; the repositories are first resolved
    // in the assisted factory's create.
    return new TicketDetailViewModel_AssistedFactory(ticketRepositoryProvider, userRoleRepositoryProvider, ticketAttachmentRepositoryProvider, appProvider);
  }
}
