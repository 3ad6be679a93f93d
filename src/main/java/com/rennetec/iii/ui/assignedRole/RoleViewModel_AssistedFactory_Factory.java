/*
 * Dagger Factory for RoleViewModel_AssistedFactory that holds one RoleRepository Provider and
 * passes it on unchanged. get delegates to the static newInstance to build a new assisted factory,
 * while the static create builds this Factory itself.
 */
package com.rennetec.iii.ui.assignedRole;

import com.rennetec.iii.repository.RoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleViewModel_AssistedFactory_Factory implements Factory<RoleViewModel_AssistedFactory> {
  private final Provider<RoleRepository> roleRepositoryProvider;

  public RoleViewModel_AssistedFactory_Factory(Provider<RoleRepository> roleRepositoryProvider) {
    this.roleRepositoryProvider = roleRepositoryProvider;
  }

  /**
   * Returns a new instance on every call, and the Provider is never invoked here, so no repository
   * is created yet.
   */
  @Override
  public RoleViewModel_AssistedFactory get() {
    return newInstance(roleRepositoryProvider);
  }

  public static RoleViewModel_AssistedFactory_Factory create(
      Provider<RoleRepository> roleRepositoryProvider) {
    return new RoleViewModel_AssistedFactory_Factory(roleRepositoryProvider);
  }

  public static RoleViewModel_AssistedFactory newInstance(
      Provider<RoleRepository> roleRepositoryProvider) {
    return new RoleViewModel_AssistedFactory(roleRepositoryProvider);
  }
}
