/*
 * Creates AttachmentRepository objects for Dagger from a Context provider and an AttachmentDAO
 * provider. create wraps both in a factory, get() resolves the Context and then the DAO, and
 * newInstance passes them to the repository constructor in that order.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.db.dao.AttachmentDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentRepository_Factory implements Factory<AttachmentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AttachmentDAO> localDataSourceProvider;

  public AttachmentRepository_Factory(Provider<Context> contextProvider,
      Provider<AttachmentDAO> localDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AttachmentRepository get() {
    // Both providers are resolved anew on every call, and a new repository is built each time.
    return newInstance(contextProvider.get(), localDataSourceProvider.get());
  }

  public static AttachmentRepository_Factory create(Provider<Context> contextProvider,
      Provider<AttachmentDAO> localDataSourceProvider) {
    return new AttachmentRepository_Factory(contextProvider, localDataSourceProvider);
  }

  public static AttachmentRepository newInstance(Context context, AttachmentDAO localDataSource) {
    return new AttachmentRepository(context, localDataSource);
  }
}
