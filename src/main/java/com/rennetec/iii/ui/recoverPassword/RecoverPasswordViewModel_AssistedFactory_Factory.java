/*
 * Gives Dagger a way to build RecoverPasswordViewModel_AssistedFactory. The constructor or the
 * static create stores a UserRepository provider, get passes that provider on to newInstance, and
 * newInstance wraps it in a new assisted factory.
 */
package com.rennetec.iii.ui.recoverPassword;

import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPasswordViewModel_AssistedFactory_Factory implements Factory<RecoverPasswordViewModel_AssistedFactory> {
  private final Provider<UserRepository> repositoryProvider;

  public RecoverPasswordViewModel_AssistedFactory_Factory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoverPasswordViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory and hands over the provider itself, not a
    // repository, so resolution waits until a view model is created.
    return newInstance(repositoryProvider);
  }

  public static RecoverPasswordViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new RecoverPasswordViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static RecoverPasswordViewModel_AssistedFactory newInstance(
      Provider<UserRepository> repositoryProvider) {
    return new RecoverPasswordViewModel_AssistedFactory(repositoryProvider);
  }
}
