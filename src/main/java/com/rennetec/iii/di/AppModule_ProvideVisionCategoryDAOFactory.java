/*
 * Supplies a VisionCategoryDAO by asking AppModule.INSTANCE.provideVisionCategoryDAO for it, using
 * the FieldDatabase that dbProvider returns on each get() call.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.VisionCategoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVisionCategoryDAOFactory implements Factory<VisionCategoryDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideVisionCategoryDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public VisionCategoryDAO get() {
    return provideVisionCategoryDAO(dbProvider.get());
  }

  public static AppModule_ProvideVisionCategoryDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideVisionCategoryDAOFactory(dbProvider);
  }

  public static VisionCategoryDAO provideVisionCategoryDAO(FieldDatabase db) {
    // The module result goes through checkNotNull, so a null DAO ends in a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideVisionCategoryDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
