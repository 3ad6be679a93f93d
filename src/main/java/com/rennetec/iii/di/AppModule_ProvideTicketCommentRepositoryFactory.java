/*
 * Turns a TicketCommentDAO into a TicketCommentRepository: get() resolves the DAO from its
 * provider, and the static helper passes it to AppModule.INSTANCE and checks that the result is
 * non-null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.TicketCommentDAO;
import com.rennetec.iii.repository.TicketCommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketCommentRepositoryFactory implements Factory<TicketCommentRepository> {
  private final Provider<TicketCommentDAO> localDataSourceProvider;

  public AppModule_ProvideTicketCommentRepositoryFactory(
      Provider<TicketCommentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TicketCommentRepository get() {
    return provideTicketCommentRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideTicketCommentRepositoryFactory create(
      Provider<TicketCommentDAO> localDataSourceProvider) {
    return new AppModule_ProvideTicketCommentRepositoryFactory(localDataSourceProvider);
  }

  /**
   * get() calls this helper, and code holding a DAO can call it directly; in both paths a null
   * from the module becomes a NullPointerException rather than a null repository.
   */
  public static TicketCommentRepository provideTicketCommentRepository(
      TicketCommentDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketCommentRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
