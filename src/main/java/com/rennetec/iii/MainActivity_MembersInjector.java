/*
 * Fills four fields of a MainActivity: the two it inherits from BaseActivity and its own
 * syncRepository and userRepository. injectMembers pulls one value from each of four Providers
 * kept since construction. It routes the first two through BaseActivity_MembersInjector's static
 * setters, so the base fields are set exactly as for a plain BaseActivity. Callers of create or
 * the constructor must pass the providers in the order S3, data store, sync, user.
 */
package com.rennetec.iii;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.S3Repository;
import com.rennetec.iii.repository.SyncRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<S3Repository> s3RepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainActivity_MembersInjector(Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.s3RepositoryProvider = s3RepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainActivity_MembersInjector(s3RepositoryProvider, dataStoreRepositoryProvider, syncRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, in the same order as
    // BaseActivity_MembersInjector.injectMembers, and get() runs once per field on every
    // injection.
    BaseActivity_MembersInjector.injectS3Repository(instance, s3RepositoryProvider.get());
    BaseActivity_MembersInjector.injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectSyncRepository(instance, syncRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static so a field can be set without building an injector; it assigns directly, with no null
   * check.
   */
  public static void injectSyncRepository(MainActivity instance, SyncRepository syncRepository) {
    instance.syncRepository = syncRepository;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
