/*
 * Fills a BaseActivity's s3Repository and dataStoreRepository fields from two Providers kept since
 * construction. Each injectMembers call asks both providers for a value through get(), so whether
 * instances are shared depends on those providers, not on this class. The two static inject
 * methods are reused by MainActivity_MembersInjector to set these inherited fields on a
 * MainActivity.
 */
package com.rennetec.iii;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.S3Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<S3Repository> s3RepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public BaseActivity_MembersInjector(Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.s3RepositoryProvider = s3RepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new BaseActivity_MembersInjector(s3RepositoryProvider, dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The S3 repository is set before the data store one; neither setter checks its argument for
    // null.
    injectS3Repository(instance, s3RepositoryProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  public static void injectS3Repository(BaseActivity instance, S3Repository s3Repository) {
    instance.s3Repository = s3Repository;
  }

  public static void injectDataStoreRepository(BaseActivity instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }
}
