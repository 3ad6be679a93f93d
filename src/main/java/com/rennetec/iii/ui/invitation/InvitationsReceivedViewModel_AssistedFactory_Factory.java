/*
 * Dagger Factory for InvitationsReceivedViewModel_AssistedFactory that keeps the invitation and
 * FVisitRepository Providers and hands them on unchanged. get delegates to the static newInstance,
 * which wraps both Providers in a new assisted factory, while the static create builds this
 * Factory itself. Neither Provider is invoked here, so repositories are only resolved inside the
 * assisted factory's create.
 */
package com.rennetec.iii.ui.invitation;

import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.InvitationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationsReceivedViewModel_AssistedFactory_Factory implements Factory<InvitationsReceivedViewModel_AssistedFactory> {
  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  /**
   * Stores both Providers without checks, so a null only surfaces when the assisted factory calls
   * get.
   */
  public InvitationsReceivedViewModel_AssistedFactory_Factory(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
  }

  @Override
  public InvitationsReceivedViewModel_AssistedFactory get() {
    return newInstance(invitationRepositoryProvider, fVisitRepositoryProvider);
  }

  public static InvitationsReceivedViewModel_AssistedFactory_Factory create(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    return new InvitationsReceivedViewModel_AssistedFactory_Factory(invitationRepositoryProvider, fVisitRepositoryProvider);
  }

  /**
   * Keeps the invitation-then-FVisitRepository order all the way to the assisted factory's
   * constructor, so a swap here would pass each Provider into the other's slot.
   */
  public static InvitationsReceivedViewModel_AssistedFactory newInstance(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    return new InvitationsReceivedViewModel_AssistedFactory(invitationRepositoryProvider, fVisitRepositoryProvider);
  }
}
