/*
 * Builds an ImageRecognitionSectionRepository on top of an ImageRecognitionSectionDAO. The DAO
 * Provider is stored at construction and resolved only inside get(), which forwards the DAO
 * through the static provideImageRecognitionSectionRepository to AppModule.INSTANCE. A null from
 * the module becomes a NullPointerException with the given message. Nothing is cached, so every
 * get() repeats the lookup and the module call.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO;
import com.rennetec.iii.repository.ImageRecognitionSectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageRecognitionSectionRepositoryFactory implements Factory<ImageRecognitionSectionRepository> {
    private final Provider<ImageRecognitionSectionDAO> localDataSourceProvider;

    public AppModule_ProvideImageRecognitionSectionRepositoryFactory(
            Provider<ImageRecognitionSectionDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public ImageRecognitionSectionRepository get() {
        return provideImageRecognitionSectionRepository(localDataSourceProvider.get());
    }

    public static AppModule_ProvideImageRecognitionSectionRepositoryFactory create(
            Provider<ImageRecognitionSectionDAO> localDataSourceProvider) {
        return new AppModule_ProvideImageRecognitionSectionRepositoryFactory(localDataSourceProvider);
    }

    /**
     * Also callable directly with an already resolved DAO, bypassing the Provider; get() reaches
     * the module through here too.
     */
    public static ImageRecognitionSectionRepository provideImageRecognitionSectionRepository(
            ImageRecognitionSectionDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideImageRecognitionSectionRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
