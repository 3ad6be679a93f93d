/*
 * Supplies ProjectDAO for injection by passing the FieldDatabase from its provider to
 * AppModule.projectDAO, failing at once if the module returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ProjectDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProjectDAOFactory implements Factory<ProjectDAO> {
  // Database source, read on every get().
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProjectDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProjectDAO get() {
    return projectDAO(dbProvider.get());
  }

  public static AppModule_ProjectDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProjectDAOFactory(dbProvider);
  }

  // A null module result becomes an immediate NullPointerException at injection time rather than a
  // later failure.
  public static ProjectDAO projectDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.projectDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
