/*
 * Supplies FirebaseTokenViewModel_AssistedFactory instances to Dagger. get() passes on the
 * provider itself, not a resolved S3Repository. The repository is only obtained later, when the
 * assisted factory creates a view model.
 */
package com.rennetec.iii.service;

import com.rennetec.iii.repository.S3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTokenViewModel_AssistedFactory_Factory implements Factory<FirebaseTokenViewModel_AssistedFactory> {
  private final Provider<S3Repository> s3RepositoryProvider;

  public FirebaseTokenViewModel_AssistedFactory_Factory(
      Provider<S3Repository> s3RepositoryProvider) {
    this.s3RepositoryProvider = s3RepositoryProvider;
  }

  @Override
  public FirebaseTokenViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and all of them share the same S3Repository
    // provider.
    return newInstance(s3RepositoryProvider);
  }

  public static FirebaseTokenViewModel_AssistedFactory_Factory create(
      Provider<S3Repository> s3RepositoryProvider) {
    return new FirebaseTokenViewModel_AssistedFactory_Factory(s3RepositoryProvider);
  }

  public static FirebaseTokenViewModel_AssistedFactory newInstance(
      Provider<S3Repository> s3RepositoryProvider) {
    return new FirebaseTokenViewModel_AssistedFactory(s3RepositoryProvider);
  }
}
