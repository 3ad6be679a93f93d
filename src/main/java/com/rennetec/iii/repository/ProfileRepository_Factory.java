/*
 * Supplies ProfileRepository instances from one ProfileDAO provider, which is resolved lazily on
 * every get() and passed to newInstance to call the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ProfileDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ProfileDAO> localDataSourceProvider;

  public ProfileRepository_Factory(Provider<ProfileDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileDAO> localDataSourceProvider) {
    return new ProfileRepository_Factory(localDataSourceProvider);
  }

  /**
   * Bypasses the provider when a ProfileDAO is already at hand.
   */
  public static ProfileRepository newInstance(ProfileDAO localDataSource) {
    return new ProfileRepository(localDataSource);
  }
}
