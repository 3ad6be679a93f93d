/*
 * Supplies a FeatureDAO: get() takes a FieldDatabase from dbProvider and passes it to
 * AppModule.INSTANCE.provideFeatureDao, throwing NullPointerException if that returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FeatureDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeatureDaoFactory implements Factory<FeatureDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFeatureDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FeatureDAO get() {
    // Nothing is cached, so each call goes through dbProvider and the module again.
    return provideFeatureDao(dbProvider.get());
  }

  public static AppModule_ProvideFeatureDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFeatureDaoFactory(dbProvider);
  }

  /**
   * Usable without a provider when a FieldDatabase is already at hand.
   */
  public static FeatureDAO provideFeatureDao(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFeatureDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
