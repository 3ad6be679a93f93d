/*
 * Supplies the ImageRecognitionSectionDAO from a FieldDatabase. get() resolves the database via
 * dbProvider and passes it to the static provideImageRecognitionSectionDAO, which delegates to
 * AppModule.INSTANCE and, through Preconditions.checkNotNull, throws a NullPointerException
 * instead of returning null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageRecognitionSectionDAOFactory implements Factory<ImageRecognitionSectionDAO> {
    private final Provider<FieldDatabase> dbProvider;

    /**
     * Stores the database Provider without resolving it, so the database is first requested on
     * get().
     */
    public AppModule_ProvideImageRecognitionSectionDAOFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public ImageRecognitionSectionDAO get() {
        return provideImageRecognitionSectionDAO(dbProvider.get());
    }

    public static AppModule_ProvideImageRecognitionSectionDAOFactory create(
            Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideImageRecognitionSectionDAOFactory(dbProvider);
    }

    public static ImageRecognitionSectionDAO provideImageRecognitionSectionDAO(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideImageRecognitionSectionDAO(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
