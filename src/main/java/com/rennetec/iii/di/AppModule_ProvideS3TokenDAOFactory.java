/*
 * Supplies an S3TokenDAO by resolving the FieldDatabase provider each time get() is called and
 * passing the database to AppModule.INSTANCE.provideS3TokenDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.S3TokenDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideS3TokenDAOFactory implements Factory<S3TokenDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideS3TokenDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public S3TokenDAO get() {
    return provideS3TokenDAO(dbProvider.get());
  }

  // Static equivalent of the constructor, taking the same database provider.
  public static AppModule_ProvideS3TokenDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideS3TokenDAOFactory(dbProvider);
  }

  public static S3TokenDAO provideS3TokenDAO(FieldDatabase db) {
    // If AppModule returns null, this throws a NullPointerException with the given message rather
    // than returning it.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideS3TokenDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
