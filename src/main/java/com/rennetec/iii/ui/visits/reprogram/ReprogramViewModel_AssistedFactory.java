/*
 * Builds ReprogramViewModel instances for the Hilt view-model lookup. The injector hands it three
 * repository providers once, and each create call resolves all three and passes them to the view
 * model's constructor. The SavedStateHandle argument is accepted but not passed on, so the view
 * model gets no saved state by this path.
 */
package com.rennetec.iii.ui.visits.reprogram;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.CatalogRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.ParameterRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class ReprogramViewModel_AssistedFactory implements ViewModelAssistedFactory<ReprogramViewModel> {
  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<CatalogRepository> catalogRepository;

  private final Provider<ParameterRepository> parameterRepository;

  @Inject
  ReprogramViewModel_AssistedFactory(Provider<FVisitRepository> fVisitRepository,
      Provider<CatalogRepository> catalogRepository,
      Provider<ParameterRepository> parameterRepository) {
    this.fVisitRepository = fVisitRepository;
    this.catalogRepository = catalogRepository;
    this.parameterRepository = parameterRepository;
  }

  @Override
  public ReprogramViewModel create(SavedStateHandle handle) {
    // get() runs on every create, so whether two view models share a repository instance depends
    // on how each provider is scoped.
    return new ReprogramViewModel(fVisitRepository.get(), catalogRepository.get(), parameterRepository.get());
  }
}
