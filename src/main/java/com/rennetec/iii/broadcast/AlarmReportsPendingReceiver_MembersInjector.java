/*
 * Sets two repository fields on an AlarmReportsPendingReceiver. The constructor, or the create
 * factory, stores one Provider per dependency. injectMembers asks each Provider for a value when
 * it is called and passes that value to a static setter, which writes the receiver's field
 * directly. The static setters can also be called on their own to set a single field.
 */
package com.rennetec.iii.broadcast;

import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReportsPendingReceiver_MembersInjector implements MembersInjector<AlarmReportsPendingReceiver> {
  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  public AlarmReportsPendingReceiver_MembersInjector(
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
  }

  public static MembersInjector<AlarmReportsPendingReceiver> create(
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    return new AlarmReportsPendingReceiver_MembersInjector(factElementReportDetailRepositoryProvider, fVisitRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReportsPendingReceiver instance) {
    // The Providers are queried here, on every injectMembers call, not when the injector is built;
    // the report-detail repository is assigned before the visit repository.
    injectFactElementReportDetailRepository(instance, factElementReportDetailRepositoryProvider.get());
    injectFVisitRepository(instance, fVisitRepositoryProvider.get());
  }

  public static void injectFactElementReportDetailRepository(
      AlarmReportsPendingReceiver instance,
      FactElementReportDetailRepository factElementReportDetailRepository) {
    // Plain field assignment with no null check, so the receiver's field must be non-private and
    // visible within this package.
    instance.factElementReportDetailRepository = factElementReportDetailRepository;
  }

  public static void injectFVisitRepository(AlarmReportsPendingReceiver instance,
      FVisitRepository fVisitRepository) {
    instance.fVisitRepository = fVisitRepository;
  }
}
