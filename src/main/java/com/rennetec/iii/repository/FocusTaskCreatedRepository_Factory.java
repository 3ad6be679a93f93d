/*
 * Supplies FocusTaskCreatedRepository objects to Dagger from two dependencies: a
 * FocusTaskCreatedDAO and an Android Context, each held as a provider. get() asks both providers
 * and passes the results to newInstance, which calls the repository constructor.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.db.dao.FocusTaskCreatedDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusTaskCreatedRepository_Factory implements Factory<FocusTaskCreatedRepository> {
  private final Provider<FocusTaskCreatedDAO> localDataSourceProvider;

  private final Provider<Context> applicationContextProvider;

  public FocusTaskCreatedRepository_Factory(
      Provider<FocusTaskCreatedDAO> localDataSourceProvider,
      Provider<Context> applicationContextProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FocusTaskCreatedRepository get() {
    // The DAO provider is asked before the Context provider, and a fresh repository is built on
    // each call.
    return newInstance(localDataSourceProvider.get(), applicationContextProvider.get());
  }

  public static FocusTaskCreatedRepository_Factory create(
      Provider<FocusTaskCreatedDAO> localDataSourceProvider,
      Provider<Context> applicationContextProvider) {
    // Storing the providers here does not request either dependency.
    return new FocusTaskCreatedRepository_Factory(localDataSourceProvider, applicationContextProvider);
  }

  /**
   * Whatever Context is passed in is handed unchanged to the constructor as its second argument.
   * Nothing in this method checks what kind of Context it is.
   */
  public static FocusTaskCreatedRepository newInstance(FocusTaskCreatedDAO localDataSource,
      Context applicationContext) {
    return new FocusTaskCreatedRepository(localDataSource, applicationContext);
  }
}
