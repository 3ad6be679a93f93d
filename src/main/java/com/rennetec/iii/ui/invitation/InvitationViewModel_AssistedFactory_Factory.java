/*
 * Dagger Factory for InvitationViewModel_AssistedFactory that keeps one InvitationRepository
 * Provider and passes it through unchanged. get delegates to the static newInstance to wrap the
 * Provider in a new assisted factory, while the static create builds this Factory itself.
 */
package com.rennetec.iii.ui.invitation;

import com.rennetec.iii.repository.InvitationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationViewModel_AssistedFactory_Factory implements Factory<InvitationViewModel_AssistedFactory> {
  private final Provider<InvitationRepository> repositoryProvider;

  public InvitationViewModel_AssistedFactory_Factory(
      Provider<InvitationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a fresh instance on every call and never invokes the Provider, so no repository exists
   * yet.
   */
  @Override
  public InvitationViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static InvitationViewModel_AssistedFactory_Factory create(
      Provider<InvitationRepository> repositoryProvider) {
    return new InvitationViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static InvitationViewModel_AssistedFactory newInstance(
      Provider<InvitationRepository> repositoryProvider) {
    return new InvitationViewModel_AssistedFactory(repositoryProvider);
  }
}
