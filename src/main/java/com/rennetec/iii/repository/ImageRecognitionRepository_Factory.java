/*
 * Assembles an ImageRecognitionRepository from ten dependencies: the Android Context, an
 * ImageRecognitionRemoteDataSource, and eight other repositories. Among these are
 * ImageRecognitionSceneRepository and ImageRecognitionSectionRepository, whose own factories sit
 * beside this one. Every dependency is kept as a javax.inject.Provider, and nothing is resolved
 * until get() runs. get() then pulls one value from each provider, in the order the fields are
 * declared, and passes them to newInstance, which calls the repository constructor and returns a
 * new object per call. The ten arguments are positional, so the constructor, create(), get() and
 * newInstance must all keep the same sequence.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.communication.remote.ImageRecognitionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRecognitionRepository_Factory implements Factory<ImageRecognitionRepository> {
  /**
   * Provider for the Android Context passed as the repository's first constructor argument; the
   * factory does not inspect which Context it yields.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ImageRecognitionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<FactElementReportRepository> factElementReportRepositoryProvider;

  private final Provider<ImageRecognitionSceneRepository> imageRecognitionSceneRepositoryProvider;

  private final Provider<ImageRecognitionSectionRepository> imageRecognitionSectionRepositoryProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  private final Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers. Since no get() is called here, building this factory does not
   * trigger creation of any of the eight dependent repositories.
   */
  public ImageRecognitionRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<ImageRecognitionRemoteDataSource> remoteDataSourceProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<ImageRecognitionSceneRepository> imageRecognitionSceneRepositoryProvider,
      Provider<ImageRecognitionSectionRepository> imageRecognitionSectionRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.factElementReportRepositoryProvider = factElementReportRepositoryProvider;
    this.imageRecognitionSceneRepositoryProvider = imageRecognitionSceneRepositoryProvider;
    this.imageRecognitionSectionRepositoryProvider = imageRecognitionSectionRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
    this.captureProductScopeRepositoryProvider = captureProductScopeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ImageRecognitionRepository get() {
    // The ten provider lookups run left to right, so applicationContextProvider is asked first and
    // userRepositoryProvider last. A provider that throws stops the chain, and no repository is
    // built. Factories such as ImageRecognitionSceneRepository_Factory, being Dagger Factory and
    // thus Provider instances, can serve here, each building its own repository in turn.
    return newInstance(applicationContextProvider.get(), remoteDataSourceProvider.get(), factElementReportDetailRepositoryProvider.get(), factElementReportRepositoryProvider.get(), imageRecognitionSceneRepositoryProvider.get(), imageRecognitionSectionRepositoryProvider.get(), projectRepositoryProvider.get(), amazonRepositoryProvider.get(), captureProductScopeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ImageRecognitionRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ImageRecognitionRemoteDataSource> remoteDataSourceProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<ImageRecognitionSceneRepository> imageRecognitionSceneRepositoryProvider,
      Provider<ImageRecognitionSectionRepository> imageRecognitionSectionRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Static equivalent of the public constructor, taking the ten providers in the same order.
    return new ImageRecognitionRepository_Factory(applicationContextProvider, remoteDataSourceProvider, factElementReportDetailRepositoryProvider, factElementReportRepositoryProvider, imageRecognitionSceneRepositoryProvider, imageRecognitionSectionRepositoryProvider, projectRepositoryProvider, amazonRepositoryProvider, captureProductScopeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Lets code that already has the ten resolved dependencies create the repository without any
   * providers, for example when wiring by hand.
   */
  public static ImageRecognitionRepository newInstance(Context applicationContext,
      ImageRecognitionRemoteDataSource remoteDataSource,
      FactElementReportDetailRepository factElementReportDetailRepository,
      FactElementReportRepository factElementReportRepository,
      ImageRecognitionSceneRepository imageRecognitionSceneRepository,
      ImageRecognitionSectionRepository imageRecognitionSectionRepository,
      ProjectRepository projectRepository, AmazonRepository amazonRepository,
      CaptureProductScopeRepository captureProductScopeRepository, UserRepository userRepository) {
    // Forwards the ten values unchanged to the repository constructor. No null checks are made
    // here, so a null argument reaches the constructor as is.
    return new ImageRecognitionRepository(applicationContext, remoteDataSource, factElementReportDetailRepository, factElementReportRepository, imageRecognitionSceneRepository, imageRecognitionSectionRepository, projectRepository, amazonRepository, captureProductScopeRepository, userRepository);
  }
}
