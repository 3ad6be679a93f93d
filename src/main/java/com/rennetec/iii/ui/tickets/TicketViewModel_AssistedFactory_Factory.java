/*
 * Produces TicketViewModel_AssistedFactory objects for the dependency graph. It holds four
 * providers from construction and, on each get, hands the same providers to a fresh factory
 * through newInstance, so no repository or Application is resolved at this stage.
 */
package com.rennetec.iii.ui.tickets;

import android.app.Application;

import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketViewModel_AssistedFactory_Factory implements Factory<TicketViewModel_AssistedFactory> {
  private final Provider<TicketRepository> repositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TicketViewModel_AssistedFactory_Factory(Provider<TicketRepository> repositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TicketViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call; this class caches none.
    return newInstance(repositoryProvider, roleRepositoryProvider, amazonRepositoryProvider, applicationProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static TicketViewModel_AssistedFactory_Factory create(
      Provider<TicketRepository> repositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TicketViewModel_AssistedFactory_Factory(repositoryProvider, roleRepositoryProvider, amazonRepositoryProvider, applicationProvider);
  }

  /**
   * Creates the assisted factory straight from providers. The parameter order matches
   * TicketViewModel_AssistedFactory's constructor: tickets, roles, the third repository, then the
   * Application.
   */
  public static TicketViewModel_AssistedFactory newInstance(
      Provider<TicketRepository> repositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TicketViewModel_AssistedFactory(repositoryProvider, roleRepositoryProvider, amazonRepositoryProvider, applicationProvider);
  }
}
