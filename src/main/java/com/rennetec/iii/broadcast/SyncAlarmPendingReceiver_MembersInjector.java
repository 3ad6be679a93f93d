/*
 * Sets three repository fields on a SyncAlarmPendingReceiver: report detail, sync and visit. The
 * constructor and the create factory only store one Provider per dependency. injectMembers calls
 * each Provider in turn and passes each result to its own static setter, which assigns the
 * matching field on the receiver. Because the setters are static and public, any one field can be
 * set without running the others.
 */
package com.rennetec.iii.broadcast;

import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.SyncRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncAlarmPendingReceiver_MembersInjector implements MembersInjector<SyncAlarmPendingReceiver> {
  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  public SyncAlarmPendingReceiver_MembersInjector(
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
  }

  public static MembersInjector<SyncAlarmPendingReceiver> create(
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    return new SyncAlarmPendingReceiver_MembersInjector(factElementReportDetailRepositoryProvider, syncRepositoryProvider, fVisitRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncAlarmPendingReceiver instance) {
    // Fields are filled in this order: report-detail repository, sync repository, visit
    // repository. Each Provider.get() happens here, at injection time.
    injectFactElementReportDetailRepository(instance, factElementReportDetailRepositoryProvider.get());
    injectSyncRepository(instance, syncRepositoryProvider.get());
    injectFVisitRepository(instance, fVisitRepositoryProvider.get());
  }

  public static void injectFactElementReportDetailRepository(
      SyncAlarmPendingReceiver instance,
      FactElementReportDetailRepository factElementReportDetailRepository) {
    // Direct assignment with no null check; the receiver's fields must be visible within this
    // package.
    instance.factElementReportDetailRepository = factElementReportDetailRepository;
  }

  public static void injectSyncRepository(SyncAlarmPendingReceiver instance,
      SyncRepository syncRepository) {
    instance.syncRepository = syncRepository;
  }

  public static void injectFVisitRepository(SyncAlarmPendingReceiver instance,
      FVisitRepository fVisitRepository) {
    instance.fVisitRepository = fVisitRepository;
  }
}
