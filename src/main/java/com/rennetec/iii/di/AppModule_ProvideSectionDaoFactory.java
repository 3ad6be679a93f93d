/*
 * Supplies a SectionDAO by pulling the FieldDatabase from its provider on every get() and passing
 * it to AppModule.INSTANCE.provideSectionDao.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.SectionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSectionDaoFactory implements Factory<SectionDAO> {
  // The database is not resolved at construction; it is fetched each time get() runs.
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideSectionDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SectionDAO get() {
    return provideSectionDao(dbProvider.get());
  }

  public static AppModule_ProvideSectionDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideSectionDaoFactory(dbProvider);
  }

  public static SectionDAO provideSectionDao(FieldDatabase db) {
    // A null DAO from AppModule becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSectionDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
