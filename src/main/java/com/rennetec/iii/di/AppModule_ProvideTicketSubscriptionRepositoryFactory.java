/*
 * Wraps a TicketSubscriptionDAO into a TicketSubscriptionRepository: get() takes the DAO from its
 * provider. The static helper forwards it to AppModule.INSTANCE and fails with a
 * NullPointerException on a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.TicketSubscriptionDAO;
import com.rennetec.iii.repository.TicketSubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketSubscriptionRepositoryFactory implements Factory<TicketSubscriptionRepository> {
  /**
   * This is the only dependency, and it is resolved on every get() rather than at construction.
   */
  private final Provider<TicketSubscriptionDAO> localDataSourceProvider;

  public AppModule_ProvideTicketSubscriptionRepositoryFactory(
      Provider<TicketSubscriptionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TicketSubscriptionRepository get() {
    return provideTicketSubscriptionRepository(localDataSourceProvider.get());
  }

  /**
   * It works the same as the constructor: either one binds the provider without resolving it.
   */
  public static AppModule_ProvideTicketSubscriptionRepositoryFactory create(
      Provider<TicketSubscriptionDAO> localDataSourceProvider) {
    return new AppModule_ProvideTicketSubscriptionRepositoryFactory(localDataSourceProvider);
  }

  public static TicketSubscriptionRepository provideTicketSubscriptionRepository(
      TicketSubscriptionDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketSubscriptionRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
