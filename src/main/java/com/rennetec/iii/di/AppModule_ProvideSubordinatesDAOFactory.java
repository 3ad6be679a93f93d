/*
 * Supplies a SubordinatesDAO by asking the FieldDatabase provider for a database and handing it to
 * AppModule.INSTANCE.provideSubordinatesDAO. It fails fast with a NullPointerException if that
 * method returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.SubordinatesDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSubordinatesDAOFactory implements Factory<SubordinatesDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideSubordinatesDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SubordinatesDAO get() {
    // Each call looks up the database again and runs the module method again, so no DAO is cached
    // here.
    return provideSubordinatesDAO(dbProvider.get());
  }

  public static AppModule_ProvideSubordinatesDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideSubordinatesDAOFactory(dbProvider);
  }

  public static SubordinatesDAO provideSubordinatesDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSubordinatesDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
