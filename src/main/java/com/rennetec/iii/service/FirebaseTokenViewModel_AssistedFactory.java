/*
 * Creates FirebaseTokenViewModel objects for the androidx Hilt ViewModel support. create ignores
 * the SavedStateHandle it receives. It builds the view model from an S3Repository pulled from the
 * held provider on each call.
 */
package com.rennetec.iii.service;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.S3Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FirebaseTokenViewModel_AssistedFactory implements ViewModelAssistedFactory<FirebaseTokenViewModel> {
  private final Provider<S3Repository> s3Repository;

  @Inject
  FirebaseTokenViewModel_AssistedFactory(Provider<S3Repository> s3Repository) {
    this.s3Repository = s3Repository;
  }

  @Override
  public FirebaseTokenViewModel create(SavedStateHandle handle) {
    return new FirebaseTokenViewModel(s3Repository.get());
  }
}
