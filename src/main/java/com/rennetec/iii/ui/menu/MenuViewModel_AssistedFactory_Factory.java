/*
 * Supplies MenuViewModel_AssistedFactory objects to the dependency graph by holding seven
 * providers and forwarding them unchanged. An instance request runs get, which delegates to
 * newInstance, which calls the assisted factory constructor; the static create builds this factory
 * itself from the same providers. Because only provider objects are passed along, no repository or
 * Application value is resolved here. That happens later, when the assisted factory creates a view
 * model.
 */
package com.rennetec.iii.ui.menu;

import android.app.Application;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.InvitationRepository;
import com.rennetec.iii.repository.ReportsRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_AssistedFactory_Factory implements Factory<MenuViewModel_AssistedFactory> {
  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  /**
   * Stores the providers so that every later get call reuses the same set; get and newInstance
   * depend on this parameter order.
   */
  public MenuViewModel_AssistedFactory_Factory(Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider) {
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  /**
   * Produces a new assisted factory on each call rather than caching one, passing the provider
   * objects themselves instead of their values.
   */
  @Override
  public MenuViewModel_AssistedFactory get() {
    return newInstance(roleRepositoryProvider, fVisitRepositoryProvider, userRepositoryProvider, invitationRepositoryProvider, applicationProvider, dataStoreRepositoryProvider, reportsRepositoryProvider);
  }

  /**
   * Static entry point for building this factory. It does no work beyond calling the constructor,
   * so argument order must follow the field order.
   */
  public static MenuViewModel_AssistedFactory_Factory create(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider) {
    return new MenuViewModel_AssistedFactory_Factory(roleRepositoryProvider, fVisitRepositoryProvider, userRepositoryProvider, invitationRepositoryProvider, applicationProvider, dataStoreRepositoryProvider, reportsRepositoryProvider);
  }

  /**
   * Constructs the assisted factory directly, without needing an instance of this class. Because
   * get delegates here, both paths build the factory identically.
   */
  public static MenuViewModel_AssistedFactory newInstance(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider) {
    return new MenuViewModel_AssistedFactory(roleRepositoryProvider, fVisitRepositoryProvider, userRepositoryProvider, invitationRepositoryProvider, applicationProvider, dataStoreRepositoryProvider, reportsRepositoryProvider);
  }
}
