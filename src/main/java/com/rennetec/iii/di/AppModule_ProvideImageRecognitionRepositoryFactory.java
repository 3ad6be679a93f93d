/*
 * Builds an ImageRecognitionRepository from ten injected dependencies. The constructor and create
 * only store the ten Providers, and nothing is resolved until get() runs. get() pulls one value
 * from each Provider and hands them to the static provideImageRecognitionRepository. That method
 * forwards them unchanged to the matching method on the shared AppModule.INSTANCE and rejects a
 * null result. Only the final Provider references are kept, so each get() asks every Provider
 * again and calls the module method again.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.communication.remote.ImageRecognitionRemoteDataSource;
import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.CaptureProductScopeRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FactElementReportRepository;
import com.rennetec.iii.repository.ImageRecognitionRepository;
import com.rennetec.iii.repository.ImageRecognitionSceneRepository;
import com.rennetec.iii.repository.ImageRecognitionSectionRepository;
import com.rennetec.iii.repository.ProjectRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers obtain the repository through get() like any other
 * Provider.
 */
public final class AppModule_ProvideImageRecognitionRepositoryFactory implements Factory<ImageRecognitionRepository> {
    /**
     * Supplies the application Context, the first value resolved on each get().
     */
    private final Provider<Context> appContextProvider;

    private final Provider<ImageRecognitionRemoteDataSource> remoteDataSourceProvider;

    private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

    private final Provider<FactElementReportRepository> factElementReportRepositoryProvider;

    private final Provider<ImageRecognitionSceneRepository> imageRecognitionSceneRepositoryProvider;

    private final Provider<ImageRecognitionSectionRepository> imageRecognitionSectionRepositoryProvider;

    private final Provider<ProjectRepository> projectRepositoryProvider;

    private final Provider<AmazonRepository> amazonRepositoryProvider;

    private final Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider;

    /**
     * Supplies the UserRepository, the last value resolved on each get().
     */
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Stores the Providers without calling them, so building this factory creates none of the
     * dependencies. Each field is final and set once here.
     */
    public AppModule_ProvideImageRecognitionRepositoryFactory(Provider<Context> appContextProvider,
            Provider<ImageRecognitionRemoteDataSource> remoteDataSourceProvider,
            Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
            Provider<FactElementReportRepository> factElementReportRepositoryProvider,
            Provider<ImageRecognitionSceneRepository> imageRecognitionSceneRepositoryProvider,
            Provider<ImageRecognitionSectionRepository> imageRecognitionSectionRepositoryProvider,
            Provider<ProjectRepository> projectRepositoryProvider,
            Provider<AmazonRepository> amazonRepositoryProvider,
            Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.appContextProvider = appContextProvider;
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
        // Java evaluates arguments left to right, so the Providers are asked in parameter order
        // from the Context to the UserRepository. If one of them throws, the later ones are not
        // asked and no repository is built. Nothing is cached, so a second get() repeats every
        // lookup.
        return provideImageRecognitionRepository(appContextProvider.get(), remoteDataSourceProvider.get(), factElementReportDetailRepositoryProvider.get(), factElementReportRepositoryProvider.get(), imageRecognitionSceneRepositoryProvider.get(), imageRecognitionSectionRepositoryProvider.get(), projectRepositoryProvider.get(), amazonRepositoryProvider.get(), captureProductScopeRepositoryProvider.get(), userRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor. It takes the same ten Providers in the same order and
     * returns a new factory that has resolved none of them.
     */
    public static AppModule_ProvideImageRecognitionRepositoryFactory create(
            Provider<Context> appContextProvider,
            Provider<ImageRecognitionRemoteDataSource> remoteDataSourceProvider,
            Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
            Provider<FactElementReportRepository> factElementReportRepositoryProvider,
            Provider<ImageRecognitionSceneRepository> imageRecognitionSceneRepositoryProvider,
            Provider<ImageRecognitionSectionRepository> imageRecognitionSectionRepositoryProvider,
            Provider<ProjectRepository> projectRepositoryProvider,
            Provider<AmazonRepository> amazonRepositoryProvider,
            Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new AppModule_ProvideImageRecognitionRepositoryFactory(appContextProvider, remoteDataSourceProvider, factElementReportDetailRepositoryProvider, factElementReportRepositoryProvider, imageRecognitionSceneRepositoryProvider, imageRecognitionSectionRepositoryProvider, projectRepositoryProvider, amazonRepositoryProvider, captureProductScopeRepositoryProvider, userRepositoryProvider);
    }

    /**
     * Lets a caller that already holds the ten resolved values build the repository without a
     * factory instance; get() also goes through here.
     */
    public static ImageRecognitionRepository provideImageRecognitionRepository(Context appContext,
            ImageRecognitionRemoteDataSource remoteDataSource,
            FactElementReportDetailRepository factElementReportDetailRepository,
            FactElementReportRepository factElementReportRepository,
            ImageRecognitionSceneRepository imageRecognitionSceneRepository,
            ImageRecognitionSectionRepository imageRecognitionSectionRepository,
            ProjectRepository projectRepository, AmazonRepository amazonRepository,
            CaptureProductScopeRepository captureProductScopeRepository,
            UserRepository userRepository) {
        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module method returns null, so this factory never hands out a null repository.
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideImageRecognitionRepository(appContext, remoteDataSource, factElementReportDetailRepository, factElementReportRepository, imageRecognitionSceneRepository, imageRecognitionSectionRepository, projectRepository, amazonRepository, captureProductScopeRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
