package com.rennetec.iii.ui.visits;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.CatalogRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a AssistanceAdapterViewModel for the Hilt ViewModel factory; each create call asks the providers for its
 * dependencies, so the view model gets whatever scope those bindings have.
 */
@SuppressWarnings("deprecation")
public final class AssistanceAdapterViewModel_AssistedFactory implements ViewModelAssistedFactory<AssistanceAdapterViewModel> {
  /**
   * Kept as a provider so the repository is resolved on each create call, not at injection.
   */
  private final Provider<CatalogRepository> catalogRepository;

  @Inject
  AssistanceAdapterViewModel_AssistedFactory(Provider<CatalogRepository> catalogRepository) {
    this.catalogRepository = catalogRepository;
  }

  @Override
  public AssistanceAdapterViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; the view model takes only the repository.
    return new AssistanceAdapterViewModel(catalogRepository.get());
  }
}
