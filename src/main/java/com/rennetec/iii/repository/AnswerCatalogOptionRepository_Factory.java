/*
 * Dagger factory for AnswerCatalogOptionRepository: it holds a provider of AnswerCatalogOptionDAO,
 * and each get() asks that provider for a DAO and passes it through newInstance to the repository
 * constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerCatalogOptionRepository_Factory implements Factory<AnswerCatalogOptionRepository> {
  private final Provider<AnswerCatalogOptionDAO> localDataSourceProvider;

  public AnswerCatalogOptionRepository_Factory(
      Provider<AnswerCatalogOptionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AnswerCatalogOptionRepository get() {
    // No instance is kept between calls, so two get() calls yield two distinct repository objects,
    // each built with whatever DAO the provider returns.
    return newInstance(localDataSourceProvider.get());
  }

  public static AnswerCatalogOptionRepository_Factory create(
      Provider<AnswerCatalogOptionDAO> localDataSourceProvider) {
    return new AnswerCatalogOptionRepository_Factory(localDataSourceProvider);
  }

  public static AnswerCatalogOptionRepository newInstance(
      AnswerCatalogOptionDAO localDataSource) {
    return new AnswerCatalogOptionRepository(localDataSource);
  }
}
