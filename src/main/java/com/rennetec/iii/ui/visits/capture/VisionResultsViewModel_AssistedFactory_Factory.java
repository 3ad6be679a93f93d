/*
 * Supplies VisionResultsViewModel_AssistedFactory objects for Dagger by holding three Provider
 * handles and passing them, unresolved and in fixed order, to newInstance on every get call.
 * create and newInstance offer the same construction as static calls.
 */
package com.rennetec.iii.ui.visits.capture;

import com.rennetec.iii.repository.DProductRepository;
import com.rennetec.iii.repository.ImageRecognitionRepository;
import com.rennetec.iii.repository.VisionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisionResultsViewModel_AssistedFactory_Factory implements Factory<VisionResultsViewModel_AssistedFactory> {
  private final Provider<VisionRepository> visionRepositoryProvider;

  private final Provider<DProductRepository> dProductRepositoryProvider;

  private final Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider;

  public VisionResultsViewModel_AssistedFactory_Factory(
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider) {
    this.visionRepositoryProvider = visionRepositoryProvider;
    this.dProductRepositoryProvider = dProductRepositoryProvider;
    this.imageRecognitionRepositoryProvider = imageRecognitionRepositoryProvider;
  }

  /**
   * Each call builds a new assisted factory around the same three stored providers. No provider's
   * get() is called here, so no repository is created until the assisted factory's create runs.
   */
  @Override
  public VisionResultsViewModel_AssistedFactory get() {
    return newInstance(visionRepositoryProvider, dProductRepositoryProvider, imageRecognitionRepositoryProvider);
  }

  public static VisionResultsViewModel_AssistedFactory_Factory create(
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider) {
    return new VisionResultsViewModel_AssistedFactory_Factory(visionRepositoryProvider, dProductRepositoryProvider, imageRecognitionRepositoryProvider);
  }

  /**
   * The argument order is vision, dProduct, imageRecognition in every list, matching the assisted
   * factory's constructor. Each Provider has its own type argument, so a swap fails to compile.
   */
  public static VisionResultsViewModel_AssistedFactory newInstance(
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider) {
    return new VisionResultsViewModel_AssistedFactory(visionRepositoryProvider, dProductRepositoryProvider, imageRecognitionRepositoryProvider);
  }
}
