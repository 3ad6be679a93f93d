/*
 * Supplies the ImageRecognitionSceneDAO from a FieldDatabase. get() resolves the database through
 * dbProvider and passes it to the static provideImageRecognitionSceneDAO, which asks
 * AppModule.INSTANCE for the DAO and throws a NullPointerException with its message if the module
 * returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageRecognitionSceneDAOFactory implements Factory<ImageRecognitionSceneDAO> {
    private final Provider<FieldDatabase> dbProvider;

    public AppModule_ProvideImageRecognitionSceneDAOFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public ImageRecognitionSceneDAO get() {
        return provideImageRecognitionSceneDAO(dbProvider.get());
    }

    public static AppModule_ProvideImageRecognitionSceneDAOFactory create(
            Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideImageRecognitionSceneDAOFactory(dbProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds the database; every get()
     * also lands here.
     */
    public static ImageRecognitionSceneDAO provideImageRecognitionSceneDAO(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideImageRecognitionSceneDAO(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
