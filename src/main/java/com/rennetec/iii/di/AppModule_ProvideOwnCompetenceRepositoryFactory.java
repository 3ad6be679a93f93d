/*
 * Supplies OwnCompetenceRepository, which needs no inputs, so the factory keeps no state and
 * create returns one shared factory object.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.repository.OwnCompetenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOwnCompetenceRepositoryFactory implements Factory<OwnCompetenceRepository> {
  @Override
  public OwnCompetenceRepository get() {
    return provideOwnCompetenceRepository();
  }

  public static AppModule_ProvideOwnCompetenceRepositoryFactory create() {
    // Every call returns the same factory held by InstanceHolder rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static OwnCompetenceRepository provideOwnCompetenceRepository() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideOwnCompetenceRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first initialised, which happens on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideOwnCompetenceRepositoryFactory INSTANCE = new AppModule_ProvideOwnCompetenceRepositoryFactory();
  }
}
