/*
 * Supplies PlaceSelectorViewModel_AssistedFactory instances to Dagger. The static create wraps a
 * repository Provider in this Factory, and each get call builds a new assisted factory through
 * newInstance.
 */
package com.rennetec.iii.ui.selectPlaces;

import com.rennetec.iii.repository.WorkPlanDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSelectorViewModel_AssistedFactory_Factory implements Factory<PlaceSelectorViewModel_AssistedFactory> {
  private final Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider;

  public PlaceSelectorViewModel_AssistedFactory_Factory(
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider) {
    this.workPlanDetailRepositoryProvider = workPlanDetailRepositoryProvider;
  }

  @Override
  public PlaceSelectorViewModel_AssistedFactory get() {
    // Passes the Provider itself, not a resolved repository, so the repository is looked up later
    // inside the assisted factory's create.
    return newInstance(workPlanDetailRepositoryProvider);
  }

  public static PlaceSelectorViewModel_AssistedFactory_Factory create(
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider) {
    return new PlaceSelectorViewModel_AssistedFactory_Factory(workPlanDetailRepositoryProvider);
  }

  public static PlaceSelectorViewModel_AssistedFactory newInstance(
      Provider<WorkPlanDetailRepository> workPlanDetailRepository) {
    return new PlaceSelectorViewModel_AssistedFactory(workPlanDetailRepository);
  }
}
