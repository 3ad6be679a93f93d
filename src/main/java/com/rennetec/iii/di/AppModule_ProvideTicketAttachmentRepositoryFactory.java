/*
 * Supplies a TicketAttachmentRepository whose only input is a TicketAttachmentDAO taken from the
 * injected provider. get() resolves that DAO and forwards it to the static helper, which calls
 * AppModule.INSTANCE and refuses a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.TicketAttachmentDAO;
import com.rennetec.iii.repository.TicketAttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketAttachmentRepositoryFactory implements Factory<TicketAttachmentRepository> {
  /**
   * The provider is stored once at construction and read on every get(), and the factory holds no
   * other state.
   */
  private final Provider<TicketAttachmentDAO> localDataSourceProvider;

  public AppModule_ProvideTicketAttachmentRepositoryFactory(
      Provider<TicketAttachmentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TicketAttachmentRepository get() {
    return provideTicketAttachmentRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideTicketAttachmentRepositoryFactory create(
      Provider<TicketAttachmentDAO> localDataSourceProvider) {
    return new AppModule_ProvideTicketAttachmentRepositoryFactory(localDataSourceProvider);
  }

  public static TicketAttachmentRepository provideTicketAttachmentRepository(
      TicketAttachmentDAO localDataSource) {
    // A null from the module surfaces here as a NullPointerException, not later at a use site.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketAttachmentRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
