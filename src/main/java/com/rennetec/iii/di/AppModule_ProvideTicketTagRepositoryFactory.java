/*
 * Produces a TicketTagRepository from a TicketTagDAO obtained through its provider, forwarding it
 * to AppModule.INSTANCE and null-checking the result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.TicketTagDAO;
import com.rennetec.iii.repository.TicketTagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketTagRepositoryFactory implements Factory<TicketTagRepository> {
  /**
   * AppModule_ProvideTicketTagDAOFactory can fill this slot, since it is a Factory of TicketTagDAO
   * and therefore a Provider of one.
   */
  private final Provider<TicketTagDAO> localDataSourceProvider;

  public AppModule_ProvideTicketTagRepositoryFactory(
      Provider<TicketTagDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TicketTagRepository get() {
    return provideTicketTagRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideTicketTagRepositoryFactory create(
      Provider<TicketTagDAO> localDataSourceProvider) {
    return new AppModule_ProvideTicketTagRepositoryFactory(localDataSourceProvider);
  }

  public static TicketTagRepository provideTicketTagRepository(TicketTagDAO localDataSource) {
    // A null from the module method never reaches the caller; it becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketTagRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
