/*
 * Supplies ErrorLoggerRepository objects to Dagger. It holds a provider of ErrorLoggerDao, and
 * get() fetches a DAO from it and hands it to newInstance, which runs the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ErrorLoggerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorLoggerRepository_Factory implements Factory<ErrorLoggerRepository> {
  private final Provider<ErrorLoggerDao> localDataSourceProvider;

  public ErrorLoggerRepository_Factory(Provider<ErrorLoggerDao> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ErrorLoggerRepository get() {
    // Each call produces a new repository around the DAO that the provider returns at that moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static ErrorLoggerRepository_Factory create(
      Provider<ErrorLoggerDao> localDataSourceProvider) {
    return new ErrorLoggerRepository_Factory(localDataSourceProvider);
  }

  /**
   * Lets code that already has a DAO build the repository directly.
   */
  public static ErrorLoggerRepository newInstance(ErrorLoggerDao localDataSource) {
    return new ErrorLoggerRepository(localDataSource);
  }
}
