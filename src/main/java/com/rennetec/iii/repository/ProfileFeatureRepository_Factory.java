/*
 * Supplies ProfileFeatureRepository instances backed by a ProfileFeatureDAO. The stored provider
 * is called once per get(), and the DAO it returns goes straight to newInstance, so the factory
 * itself never reuses a repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ProfileFeatureDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeatureRepository_Factory implements Factory<ProfileFeatureRepository> {
  private final Provider<ProfileFeatureDAO> localDataSourceProvider;

  public ProfileFeatureRepository_Factory(Provider<ProfileFeatureDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileFeatureRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  /**
   * Stores the provider without calling it, so the DAO lookup waits until get().
   */
  public static ProfileFeatureRepository_Factory create(
      Provider<ProfileFeatureDAO> localDataSourceProvider) {
    return new ProfileFeatureRepository_Factory(localDataSourceProvider);
  }

  public static ProfileFeatureRepository newInstance(ProfileFeatureDAO localDataSource) {
    return new ProfileFeatureRepository(localDataSource);
  }
}
