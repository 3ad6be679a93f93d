/*
 * Builds a TrackingActionUserRepository from three dependencies: a TrackingActionUserDAO, a
 * RoleRepository and a UserRepository. Each get() call asks all three providers for a value and
 * forwards them to AppModule.INSTANCE.provideTrackingActionUserRepository. create() only stores
 * the providers, so no dependency is resolved until get() runs.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.TrackingActionUserDAO;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTrackingActionUserRepositoryFactory implements Factory<TrackingActionUserRepository> {
  private final Provider<TrackingActionUserDAO> localDataSourceProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppModule_ProvideTrackingActionUserRepositoryFactory(
      Provider<TrackingActionUserDAO> localDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TrackingActionUserRepository get() {
    // Java evaluates these arguments left to right, so the DAO provider is queried before the role
    // and user repository providers, and a provider that throws stops the later ones from being
    // asked.
    return provideTrackingActionUserRepository(localDataSourceProvider.get(), roleRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AppModule_ProvideTrackingActionUserRepositoryFactory create(
      Provider<TrackingActionUserDAO> localDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AppModule_ProvideTrackingActionUserRepositoryFactory(localDataSourceProvider, roleRepositoryProvider, userRepositoryProvider);
  }

  public static TrackingActionUserRepository provideTrackingActionUserRepository(
      TrackingActionUserDAO localDataSource, RoleRepository roleRepository,
      UserRepository userRepository) {
    // Throws NullPointerException with this message if the module returns null, keeping get() from
    // handing out null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTrackingActionUserRepository(localDataSource, roleRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
