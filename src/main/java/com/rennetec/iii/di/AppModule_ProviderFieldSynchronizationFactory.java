/*
 * Assembles a FieldSynchronization from the app Context and ten repositories by handing all eleven
 * to AppModule.INSTANCE. Each dependency is kept as a Provider and resolved only when get is
 * called, so building this factory creates none of the repositories. The get method resolves every
 * provider, then the static method calls the module and rejects a null result. Code that already
 * holds all eleven objects can also call the static method directly.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.communication.remote.FieldSynchronization;
import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.ConfigRepository;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.ErrorLoggerRepository;
import com.rennetec.iii.repository.PlanRepository;
import com.rennetec.iii.repository.SyncRepository;
import com.rennetec.iii.repository.TicketRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.WorkPlanRepository;
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderFieldSynchronizationFactory implements Factory<FieldSynchronization> {
  /**
   * Each of the eleven provider fields pairs with one argument of the module's method, in the same
   * position.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WorkPlanRepository> workPlanRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider;

  private final Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * cannot fail because a repository is unavailable.
   */
  public AppModule_ProviderFieldSynchronizationFactory(Provider<Context> appContextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider,
      Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workPlanRepositoryProvider = workPlanRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.trackingActionUserRepositoryProvider = trackingActionUserRepositoryProvider;
    this.errorLoggerRepositoryProvider = errorLoggerRepositoryProvider;
  }

  /**
   * Whoever holds this factory as a Provider calls this method. Dependencies are resolved here,
   * while the null check lives in the static method.
   */
  @Override
  public FieldSynchronization get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order, Context first and ErrorLoggerRepository last. If one throws, the later ones are not
    // called and the module is never reached. Nothing is cached, so each get asks every provider
    // again.
    return providerFieldSynchronization(appContextProvider.get(), userRepositoryProvider.get(), workPlanRepositoryProvider.get(), ticketRepositoryProvider.get(), planRepositoryProvider.get(), configRepositoryProvider.get(), amazonRepositoryProvider.get(), syncRepositoryProvider.get(), dataStoreRepositoryProvider.get(), trackingActionUserRepositoryProvider.get(), errorLoggerRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same eleven providers in the same
   * order.
   */
  public static AppModule_ProviderFieldSynchronizationFactory create(
      Provider<Context> appContextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider,
      Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    return new AppModule_ProviderFieldSynchronizationFactory(appContextProvider, userRepositoryProvider, workPlanRepositoryProvider, ticketRepositoryProvider, planRepositoryProvider, configRepositoryProvider, amazonRepositoryProvider, syncRepositoryProvider, dataStoreRepositoryProvider, trackingActionUserRepositoryProvider, errorLoggerRepositoryProvider);
  }

  /**
   * The arguments go to the module in exactly the order received. If the module returns null,
   * checkNotNull throws NullPointerException with the message, so callers never receive a null
   * FieldSynchronization.
   */
  public static FieldSynchronization providerFieldSynchronization(Context appContext,
      UserRepository userRepository, WorkPlanRepository workPlanRepository,
      TicketRepository ticketRepository, PlanRepository planRepository,
      ConfigRepository configRepository, AmazonRepository amazonRepository,
      SyncRepository syncRepository, DataStoreRepository dataStoreRepository,
      TrackingActionUserRepository trackingActionUserRepository,
      ErrorLoggerRepository errorLoggerRepository) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providerFieldSynchronization(appContext, userRepository, workPlanRepository, ticketRepository, planRepository, configRepository, amazonRepository, syncRepository, dataStoreRepository, trackingActionUserRepository, errorLoggerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
