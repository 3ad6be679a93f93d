/*
 * Supplies FrequencyParametersRepository objects whose only dependency is a
 * FrequencyParametersDAO, reached through a stored Provider. get() resolves it and newInstance
 * wraps it in a new repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FrequencyParametersDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequencyParametersRepository_Factory implements Factory<FrequencyParametersRepository> {
  private final Provider<FrequencyParametersDAO> localDataSourceProvider;

  public FrequencyParametersRepository_Factory(
      Provider<FrequencyParametersDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FrequencyParametersRepository get() {
    // The provider is dereferenced here rather than in the constructor, so a null or failing
    // provider only shows up when get() is called.
    return newInstance(localDataSourceProvider.get());
  }

  public static FrequencyParametersRepository_Factory create(
      Provider<FrequencyParametersDAO> localDataSourceProvider) {
    return new FrequencyParametersRepository_Factory(localDataSourceProvider);
  }

  public static FrequencyParametersRepository newInstance(
      FrequencyParametersDAO localDataSource) {
    return new FrequencyParametersRepository(localDataSource);
  }
}
