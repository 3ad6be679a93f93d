/*
 * Hands Dagger an AssistanceAdapterViewModel_AssistedFactory built around one CatalogRepository
 * provider. The provider is passed on unresolved, so no repository is fetched until the assisted
 * factory's create builds a view model.
 */
package com.rennetec.iii.ui.visits;

import com.rennetec.iii.repository.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces the assisted factory for AssistanceAdapterViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssistanceAdapterViewModel_AssistedFactory_Factory implements Factory<AssistanceAdapterViewModel_AssistedFactory> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public AssistanceAdapterViewModel_AssistedFactory_Factory(Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public AssistanceAdapterViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory rather than reusing one.
    return newInstance(catalogRepositoryProvider);
  }

  public static AssistanceAdapterViewModel_AssistedFactory_Factory create(Provider<CatalogRepository> catalogRepositoryProvider) {
    return new AssistanceAdapterViewModel_AssistedFactory_Factory(catalogRepositoryProvider);
  }

  // Static route to the same construction that get uses, so both paths build the assisted factory
  // identically.
  public static AssistanceAdapterViewModel_AssistedFactory newInstance(Provider<CatalogRepository> catalogRepositoryProvider) {
    return new AssistanceAdapterViewModel_AssistedFactory(catalogRepositoryProvider);
  }
}
