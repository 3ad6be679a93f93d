/*
 * Gives Dagger a way to build RegisterViewModel_AssistedFactory. The constructor or the static
 * create captures three repository providers, get hands them to newInstance, and newInstance
 * builds the assisted factory. The providers pass through unresolved, so no repository is built
 * until a view model is asked for.
 */
package com.rennetec.iii.ui.register;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.InvitationRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory_Factory implements Factory<RegisterViewModel_AssistedFactory> {
  /**
   * The three provider fields are set once and reused on every get call.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public RegisterViewModel_AssistedFactory_Factory(Provider<UserRepository> repositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public RegisterViewModel_AssistedFactory get() {
    // The argument order is the user provider, then invitation, then data store, matching
    // newInstance and the assisted factory's constructor. Because each provider has a distinct
    // type argument, passing them in the wrong order will not compile.
    return newInstance(repositoryProvider, invitationRepositoryProvider, dataStoreRepositoryProvider);
  }

  /**
   * A static entry point that builds this factory from the same three providers as the
   * constructor.
   */
  public static RegisterViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new RegisterViewModel_AssistedFactory_Factory(repositoryProvider, invitationRepositoryProvider, dataStoreRepositoryProvider);
  }

  /**
   * Being static, it lets a caller that already holds the providers build the assisted factory
   * without first making this factory; get relies on it for the same reason.
   */
  public static RegisterViewModel_AssistedFactory newInstance(
      Provider<UserRepository> repositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new RegisterViewModel_AssistedFactory(repositoryProvider, invitationRepositoryProvider, dataStoreRepositoryProvider);
  }
}
