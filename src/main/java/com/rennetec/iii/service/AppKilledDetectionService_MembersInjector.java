/*
 * Fills the five dependency fields of an AppKilledDetectionService that already exists, rather
 * than building one. The constructor stores five providers. injectMembers then pulls one value
 * from each provider in a fixed order and hands it to a static setter that assigns the matching
 * field directly. The static setters can also be called alone to set a single field. Because they
 * assign the fields from another class, those fields on the service cannot be private.
 */
package com.rennetec.iii.service;

import android.content.Context;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.utilities.geofenceIncidenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppKilledDetectionService_MembersInjector implements MembersInjector<AppKilledDetectionService> {
  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<geofenceIncidenceManager> geofenceIncidenceManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so building the injector has no side
   * effects on the dependency graph.
   */
  public AppKilledDetectionService_MembersInjector(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<geofenceIncidenceManager> geofenceIncidenceManagerProvider,
      Provider<Context> contextProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.geofenceIncidenceManagerProvider = geofenceIncidenceManagerProvider;
    this.contextProvider = contextProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. It returns the MembersInjector
   * interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<AppKilledDetectionService> create(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<geofenceIncidenceManager> geofenceIncidenceManagerProvider,
      Provider<Context> contextProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new AppKilledDetectionService_MembersInjector(fVisitRepositoryProvider, geofenceIncidenceManagerProvider, contextProvider, dataStoreRepositoryProvider, parameterRepositoryProvider);
  }

  @Override
  public void injectMembers(AppKilledDetectionService instance) {
    // Each provider's get() runs once per injectMembers call. An unscoped provider therefore gives
    // each injected service its own fresh value. A scoped one may hand the same object to several
    // services.
    injectFVisitRepository(instance, fVisitRepositoryProvider.get());
    injectGeofenceIncidenceManager(instance, geofenceIncidenceManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectParameterRepository(instance, parameterRepositoryProvider.get());
  }

  /**
   * Assigns the field with no null check, so whatever the caller passes, null included, is stored
   * as given.
   */
  public static void injectFVisitRepository(AppKilledDetectionService instance,
      FVisitRepository fVisitRepository) {
    instance.fVisitRepository = fVisitRepository;
  }

  public static void injectGeofenceIncidenceManager(AppKilledDetectionService instance,
      geofenceIncidenceManager geofenceIncidenceManager) {
    instance.geofenceIncidenceManager = geofenceIncidenceManager;
  }

  /**
   * Overwrites any Context the instance already held. Calling injectMembers twice replaces every
   * field with newly resolved values.
   */
  public static void injectContext(AppKilledDetectionService instance, Context context) {
    instance.context = context;
  }

  public static void injectDataStoreRepository(AppKilledDetectionService instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectParameterRepository(AppKilledDetectionService instance,
      ParameterRepository parameterRepository) {
    instance.parameterRepository = parameterRepository;
  }
}
