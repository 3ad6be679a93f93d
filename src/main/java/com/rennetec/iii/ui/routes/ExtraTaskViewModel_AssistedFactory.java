package com.rennetec.iii.ui.routes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.CatalogRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a ExtraTaskViewModel for the Hilt ViewModel factory; each create call asks the providers for its
 * dependencies, so the view model gets whatever scope those bindings have.
 */
@SuppressWarnings("deprecation")
public final class ExtraTaskViewModel_AssistedFactory implements ViewModelAssistedFactory<ExtraTaskViewModel> {
  /**
   * A provider, not an instance, so the repository is requested only when a view model is created.
   */
  private final Provider<CatalogRepository> catalogRepository;

  @Inject
  ExtraTaskViewModel_AssistedFactory(Provider<CatalogRepository> catalogRepository) {
    this.catalogRepository = catalogRepository;
  }

  @Override
  public ExtraTaskViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; the view model takes only the repository.
    return new ExtraTaskViewModel(catalogRepository.get());
  }
}
