/*
 * Supplies SupportViewModel_AssistedFactory objects to Dagger through its Factory interface. It
 * holds the same eight providers the assisted factory needs and hands them over unchanged, so no
 * repository or Application is resolved here. Resolution waits until
 * SupportViewModel_AssistedFactory.create runs. The static create builds this factory, the static
 * newInstance builds the assisted factory, and get delegates to newInstance.
 */
package com.rennetec.iii.ui.support;

import android.app.Application;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.MonitorDataUsageRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserEmailRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppressed warnings cover unchecked and raw generic use, casts and Kotlin-internal access
 * checks. Removing them changes only the warnings reported, not behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportViewModel_AssistedFactory_Factory implements Factory<SupportViewModel_AssistedFactory> {
  // Each provider field is final and set once in the constructor. The field names carry a Provider
  // suffix but map one to one onto the assisted factory's parameters.
  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserEmailRepository> userEmailRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider;

  private final Provider<Application> appProvider;

  public SupportViewModel_AssistedFactory_Factory(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider,
      Provider<Application> appProvider) {
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userEmailRepositoryProvider = userEmailRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.monitorDataUsageRepositoryProvider = monitorDataUsageRepositoryProvider;
    this.appProvider = appProvider;
  }

  // Every call returns a fresh SupportViewModel_AssistedFactory wrapping the same provider
  // objects, so two results share dependency sources but are distinct instances.
  @Override
  public SupportViewModel_AssistedFactory get() {
    return newInstance(roleRepositoryProvider, userRepositoryProvider, userEmailRepositoryProvider, dataStoreRepositoryProvider, fVisitRepositoryProvider, placeRepositoryProvider, monitorDataUsageRepositoryProvider, appProvider);
  }

  // Static entry point that does the same as the public constructor. It validates no provider, so
  // a null provider would surface only when its get is later called during create.
  public static SupportViewModel_AssistedFactory_Factory create(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider,
      Provider<Application> appProvider) {
    return new SupportViewModel_AssistedFactory_Factory(roleRepositoryProvider, userRepositoryProvider, userEmailRepositoryProvider, dataStoreRepositoryProvider, fVisitRepositoryProvider, placeRepositoryProvider, monitorDataUsageRepositoryProvider, appProvider);
  }

  // Builds the assisted factory directly from the providers, without a Factory wrapper. The
  // argument order must match the assisted factory's constructor, which is the same order used by
  // create and get.
  public static SupportViewModel_AssistedFactory newInstance(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider,
      Provider<Application> appProvider) {
    return new SupportViewModel_AssistedFactory(roleRepositoryProvider, userRepositoryProvider, userEmailRepositoryProvider, dataStoreRepositoryProvider, fVisitRepositoryProvider, placeRepositoryProvider, monitorDataUsageRepositoryProvider, appProvider);
  }
}
