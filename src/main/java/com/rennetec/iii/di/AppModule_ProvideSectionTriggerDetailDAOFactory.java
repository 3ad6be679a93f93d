/*
 * Supplies a SectionTriggerDetailDAO by resolving the FieldDatabase provider on each get() and
 * passing the database to AppModule.INSTANCE.provideSectionTriggerDetailDAO, which must not return
 * null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.SectionTriggerDetailDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSectionTriggerDetailDAOFactory implements Factory<SectionTriggerDetailDAO> {
  // Holding the provider defers resolving the database until a DAO is requested.
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideSectionTriggerDetailDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SectionTriggerDetailDAO get() {
    return provideSectionTriggerDetailDAO(dbProvider.get());
  }

  public static AppModule_ProvideSectionTriggerDetailDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideSectionTriggerDetailDAOFactory(dbProvider);
  }

  public static SectionTriggerDetailDAO provideSectionTriggerDetailDAO(FieldDatabase db) {
    // If AppModule returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSectionTriggerDetailDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
