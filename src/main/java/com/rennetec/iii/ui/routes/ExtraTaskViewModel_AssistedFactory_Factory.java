/*
 * Creates a new assisted factory on every get, passing the CatalogRepository provider along
 * without resolving it.
 */
package com.rennetec.iii.ui.routes;

import com.rennetec.iii.repository.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces the assisted factory for ExtraTaskViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtraTaskViewModel_AssistedFactory_Factory implements Factory<ExtraTaskViewModel_AssistedFactory> {
  // Kept as a Provider; no repository is fetched when this factory is built.
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public ExtraTaskViewModel_AssistedFactory_Factory(Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public ExtraTaskViewModel_AssistedFactory get() {
    // Delegates to newInstance, so each get returns a distinct assisted factory.
    return newInstance(catalogRepositoryProvider);
  }

  // Static entry point that wraps the provider in this factory.
  public static ExtraTaskViewModel_AssistedFactory_Factory create(Provider<CatalogRepository> catalogRepositoryProvider) {
    return new ExtraTaskViewModel_AssistedFactory_Factory(catalogRepositoryProvider);
  }

  // Plain construction with no caching; two calls give two factories.
  public static ExtraTaskViewModel_AssistedFactory newInstance(Provider<CatalogRepository> catalogRepositoryProvider) {
    return new ExtraTaskViewModel_AssistedFactory(catalogRepositoryProvider);
  }
}
