/*
 * Builds ActionPlanProfilesRepository objects for Dagger: create wraps an ActionPlanProfilesDAO
 * provider in a factory, and each get() pulls a DAO from that provider and hands it to
 * newInstance, which calls the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ActionPlanProfilesDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionPlanProfilesRepository_Factory implements Factory<ActionPlanProfilesRepository> {
  private final Provider<ActionPlanProfilesDAO> localDataSourceProvider;

  public ActionPlanProfilesRepository_Factory(
      Provider<ActionPlanProfilesDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ActionPlanProfilesRepository get() {
    // Every call constructs a new repository, and the DAO passed in is whatever the provider
    // returns at that moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static ActionPlanProfilesRepository_Factory create(
      Provider<ActionPlanProfilesDAO> localDataSourceProvider) {
    return new ActionPlanProfilesRepository_Factory(localDataSourceProvider);
  }

  public static ActionPlanProfilesRepository newInstance(ActionPlanProfilesDAO localDataSource) {
    return new ActionPlanProfilesRepository(localDataSource);
  }
}
