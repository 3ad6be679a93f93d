/*
 * Supplies FocusTaskAttributesRepository objects to Dagger. It stores a provider of
 * FocusTaskAttributeDAO; each get() pulls a DAO from it and hands it to newInstance, which invokes
 * the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FocusTaskAttributeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusTaskAttributesRepository_Factory implements Factory<FocusTaskAttributesRepository> {
  private final Provider<FocusTaskAttributeDAO> localDataSourceProvider;

  public FocusTaskAttributesRepository_Factory(
      Provider<FocusTaskAttributeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FocusTaskAttributesRepository get() {
    // A new repository is constructed on each call, wrapping whatever DAO the provider returns at
    // that moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static FocusTaskAttributesRepository_Factory create(
      Provider<FocusTaskAttributeDAO> localDataSourceProvider) {
    // Only keeps the provider; the DAO is first requested inside get().
    return new FocusTaskAttributesRepository_Factory(localDataSourceProvider);
  }

  public static FocusTaskAttributesRepository newInstance(FocusTaskAttributeDAO localDataSource) {
    return new FocusTaskAttributesRepository(localDataSource);
  }
}
