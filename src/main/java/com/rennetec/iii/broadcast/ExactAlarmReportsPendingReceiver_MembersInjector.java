/*
 * Sets the report-detail and visit repository fields on an ExactAlarmReportsPendingReceiver. The
 * constructor and the create factory only store the two Providers. injectMembers obtains a value
 * from each Provider at call time and routes it through a static setter that assigns the
 * receiver's field. Either setter can be called alone to replace just one dependency.
 */
package com.rennetec.iii.broadcast;

import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExactAlarmReportsPendingReceiver_MembersInjector implements MembersInjector<ExactAlarmReportsPendingReceiver> {
  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  public ExactAlarmReportsPendingReceiver_MembersInjector(
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
  }

  public static MembersInjector<ExactAlarmReportsPendingReceiver> create(
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    return new ExactAlarmReportsPendingReceiver_MembersInjector(factElementReportDetailRepositoryProvider, fVisitRepositoryProvider);
  }

  @Override
  public void injectMembers(ExactAlarmReportsPendingReceiver instance) {
    // Both Providers are read at injection time, in this order: report-detail repository first,
    // then visit repository.
    injectFactElementReportDetailRepository(instance, factElementReportDetailRepositoryProvider.get());
    injectFVisitRepository(instance, fVisitRepositoryProvider.get());
  }

  public static void injectFactElementReportDetailRepository(
      ExactAlarmReportsPendingReceiver instance,
      FactElementReportDetailRepository factElementReportDetailRepository) {
    // Direct field write with no null check; the field must be reachable from this package.
    instance.factElementReportDetailRepository = factElementReportDetailRepository;
  }

  public static void injectFVisitRepository(ExactAlarmReportsPendingReceiver instance,
      FVisitRepository fVisitRepository) {
    instance.fVisitRepository = fVisitRepository;
  }
}
