/*
 * Produces a PaidExhibitionScopeDAO by taking the FieldDatabase from its provider and delegating
 * to AppModule.INSTANCE. The only state is the database provider.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePadExhibitionScopeDAOFactory implements Factory<PaidExhibitionScopeDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvidePadExhibitionScopeDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PaidExhibitionScopeDAO get() {
    // The provider is asked again on each call, so any reuse of the database depends on how that
    // provider is built, not on this factory.
    return providePadExhibitionScopeDAO(dbProvider.get());
  }

  public static AppModule_ProvidePadExhibitionScopeDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvidePadExhibitionScopeDAOFactory(dbProvider);
  }

  public static PaidExhibitionScopeDAO providePadExhibitionScopeDAO(FieldDatabase db) {
    // A null DAO from the module stops here with a NullPointerException and the message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePadExhibitionScopeDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
