/*
 * Builds TicketViewModel instances from four providers (the ticket and role repositories, a third
 * repository and the Application), resolving each one only when create is called.
 */
package com.rennetec.iii.ui.tickets;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.TicketRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TicketViewModel_AssistedFactory implements ViewModelAssistedFactory<TicketViewModel> {
  private final Provider<TicketRepository> repository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<AmazonRepository> amazonRepository;

  /**
   * Application provider; its value becomes the view model's last constructor argument.
   */
  private final Provider<Application> application;

  @Inject
  TicketViewModel_AssistedFactory(Provider<TicketRepository> repository,
      Provider<RoleRepository> roleRepository, Provider<AmazonRepository> amazonRepository,
      Provider<Application> application) {
    this.repository = repository;
    this.roleRepository = roleRepository;
    this.amazonRepository = amazonRepository;
    this.application = application;
  }

  @Override
  public TicketViewModel create(SavedStateHandle handle) {
    // The argument order must match TicketViewModel's constructor: ticket repository, role
    // repository, the third repository, then the Application. Each provider is queried anew on
    // every call.
    return new TicketViewModel(repository.get(), roleRepository.get(), amazonRepository.get(), application.get());
  }
}
