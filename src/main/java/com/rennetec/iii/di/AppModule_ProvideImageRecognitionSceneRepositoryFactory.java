/*
 * Builds an ImageRecognitionSceneRepository over a local ImageRecognitionSceneDAO. get() resolves
 * the DAO from localDataSourceProvider and passes it through the static
 * provideImageRecognitionSceneRepository to AppModule.INSTANCE. Preconditions.checkNotNull turns a
 * null result into a NullPointerException. No result is cached, so each get() resolves the DAO and
 * calls the module again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO;
import com.rennetec.iii.repository.ImageRecognitionSceneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageRecognitionSceneRepositoryFactory implements Factory<ImageRecognitionSceneRepository> {
    private final Provider<ImageRecognitionSceneDAO> localDataSourceProvider;

    /**
     * Only stores the Provider; the DAO is not resolved until get().
     */
    public AppModule_ProvideImageRecognitionSceneRepositoryFactory(
            Provider<ImageRecognitionSceneDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public ImageRecognitionSceneRepository get() {
        return provideImageRecognitionSceneRepository(localDataSourceProvider.get());
    }

    public static AppModule_ProvideImageRecognitionSceneRepositoryFactory create(
            Provider<ImageRecognitionSceneDAO> localDataSourceProvider) {
        return new AppModule_ProvideImageRecognitionSceneRepositoryFactory(localDataSourceProvider);
    }

    public static ImageRecognitionSceneRepository provideImageRecognitionSceneRepository(
            ImageRecognitionSceneDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideImageRecognitionSceneRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
