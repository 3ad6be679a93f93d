/*
 * Supplies a ProfileFeatureDAO by resolving the FieldDatabase from its provider and passing it to
 * AppModule.INSTANCE.provideProfileFeatureDao. The static method offers the same call to holders
 * of a database, and both paths reject null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ProfileFeatureDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProfileFeatureDaoFactory implements Factory<ProfileFeatureDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideProfileFeatureDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfileFeatureDAO get() {
    // Every call looks up the database again and asks the module for a DAO, because this class
    // holds no result.
    return provideProfileFeatureDao(dbProvider.get());
  }

  public static AppModule_ProvideProfileFeatureDaoFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideProfileFeatureDaoFactory(dbProvider);
  }

  public static ProfileFeatureDAO provideProfileFeatureDao(FieldDatabase db) {
    // checkNotNull converts a null module return into a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProfileFeatureDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
