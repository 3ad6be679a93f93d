/*
 * Fills the two repository fields of a TrackingLocationService that already exists. The
 * constructor keeps one provider per field. injectMembers resolves both, data store first, and
 * assigns them through static setters that write the fields directly. Those setters can also be
 * called alone to set one field.
 */
package com.rennetec.iii.service;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.ParameterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingLocationService_MembersInjector implements MembersInjector<TrackingLocationService> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  /**
   * Stores providers only, so no repository is created until injectMembers runs.
   */
  public TrackingLocationService_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
  }

  public static MembersInjector<TrackingLocationService> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new TrackingLocationService_MembersInjector(dataStoreRepositoryProvider, parameterRepositoryProvider);
  }

  @Override
  public void injectMembers(TrackingLocationService instance) {
    // The data store repository is resolved and assigned before the parameter repository. A
    // failure in the second get() leaves only the first field set.
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectParameterRepository(instance, parameterRepositoryProvider.get());
  }

  public static void injectDataStoreRepository(TrackingLocationService instance,
      DataStoreRepository dataStoreRepository) {
    // No null check, and any earlier value in the field is overwritten.
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectParameterRepository(TrackingLocationService instance,
      ParameterRepository parameterRepository) {
    instance.parameterRepository = parameterRepository;
  }
}
