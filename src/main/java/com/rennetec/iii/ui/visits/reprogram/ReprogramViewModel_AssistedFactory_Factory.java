/*
 * Supplies ReprogramViewModel_AssistedFactory objects to the dependency graph. It stores the three
 * repository providers and, on each get, builds a new assisted factory around those same providers
 * rather than around resolved repositories, so no repository is created until the assisted
 * factory's create runs. The static create builds this supplier, and the static newInstance does
 * the construction and can be called without one.
 */
package com.rennetec.iii.ui.visits.reprogram;

import com.rennetec.iii.repository.CatalogRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.ParameterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReprogramViewModel_AssistedFactory_Factory implements Factory<ReprogramViewModel_AssistedFactory> {
  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  public ReprogramViewModel_AssistedFactory_Factory(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
  }

  @Override
  public ReprogramViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their get() results, because the assisted factory's
    // constructor takes Provider arguments; each call returns a fresh object.
    return newInstance(fVisitRepositoryProvider, catalogRepositoryProvider, parameterRepositoryProvider);
  }

  public static ReprogramViewModel_AssistedFactory_Factory create(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new ReprogramViewModel_AssistedFactory_Factory(fVisitRepositoryProvider, catalogRepositoryProvider, parameterRepositoryProvider);
  }

  public static ReprogramViewModel_AssistedFactory newInstance(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new ReprogramViewModel_AssistedFactory(fVisitRepositoryProvider, catalogRepositoryProvider, parameterRepositoryProvider);
  }
}
