/*
 * Sets the FVisitRepository field of a GpsAndSimReceiver. injectMembers takes a value from the
 * stored Provider on each call and gives it to the static setter, which assigns the field and can
 * also be called alone.
 */
package com.rennetec.iii.broadcast;

import com.rennetec.iii.repository.FVisitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsAndSimReceiver_MembersInjector implements MembersInjector<GpsAndSimReceiver> {
  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  public GpsAndSimReceiver_MembersInjector(
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
  }

  public static MembersInjector<GpsAndSimReceiver> create(
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    return new GpsAndSimReceiver_MembersInjector(fVisitRepositoryProvider);
  }

  @Override
  public void injectMembers(GpsAndSimReceiver instance) {
    // The value is fetched when injection runs, not at construction.
    injectFVisitRepository(instance, fVisitRepositoryProvider.get());
  }

  public static void injectFVisitRepository(GpsAndSimReceiver instance,
      FVisitRepository fVisitRepository) {
    instance.fVisitRepository = fVisitRepository;
  }
}
