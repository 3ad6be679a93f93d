/*
 * Supplies FormatScopeRepository objects backed by a FormatScopeDAO. get() asks the stored
 * provider for the DAO on each call and hands it to newInstance, which constructs a new
 * repository. newInstance can also be called directly when a DAO is already at hand, bypassing the
 * provider.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FormatScopeDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatScopeRepository_Factory implements Factory<FormatScopeRepository> {
  private final Provider<FormatScopeDAO> localDataSourceProvider;

  public FormatScopeRepository_Factory(Provider<FormatScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FormatScopeRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static FormatScopeRepository_Factory create(
      Provider<FormatScopeDAO> localDataSourceProvider) {
    return new FormatScopeRepository_Factory(localDataSourceProvider);
  }

  public static FormatScopeRepository newInstance(FormatScopeDAO localDataSource) {
    return new FormatScopeRepository(localDataSource);
  }
}
