/*
 * Creates VisionResultsViewModel instances on request. The three repository providers are injected
 * once, and every create call resolves each provider and passes the three results to the ViewModel
 * constructor.
 */
package com.rennetec.iii.ui.visits.capture;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DProductRepository;
import com.rennetec.iii.repository.ImageRecognitionRepository;
import com.rennetec.iii.repository.VisionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VisionResultsViewModel_AssistedFactory implements ViewModelAssistedFactory<VisionResultsViewModel> {
  private final Provider<VisionRepository> visionRepository;

  private final Provider<DProductRepository> dProductRepository;

  private final Provider<ImageRecognitionRepository> imageRecognitionRepository;

  @Inject
  VisionResultsViewModel_AssistedFactory(Provider<VisionRepository> visionRepository,
      Provider<DProductRepository> dProductRepository,
      Provider<ImageRecognitionRepository> imageRecognitionRepository) {
    this.visionRepository = visionRepository;
    this.dProductRepository = dProductRepository;
    this.imageRecognitionRepository = imageRecognitionRepository;
  }

  @Override
  public VisionResultsViewModel create(SavedStateHandle handle) {
    // Providers are resolved here, at creation time rather than at injection. Each new ViewModel
    // therefore receives whatever the providers return at that moment.
    return new VisionResultsViewModel(visionRepository.get(), dProductRepository.get(), imageRecognitionRepository.get());
  }
}
