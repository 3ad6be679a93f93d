/*
 * Supplies ReportsHistoryViewModel_AssistedFactory objects to Dagger through its Factory
 * interface. It keeps the six providers the assisted factory needs and passes them on as
 * providers, so no repository is fetched here. Fetching waits until
 * ReportsHistoryViewModel_AssistedFactory.create runs. The static create wraps the providers in
 * this factory, get delegates to the static newInstance, and newInstance constructs the assisted
 * factory.
 */
package com.rennetec.iii.ui.synchronization;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FactModuleReportRepository;
import com.rennetec.iii.repository.ReportsRepository;
import com.rennetec.iii.repository.VisionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * These suppressions silence warnings about unchecked and raw generics, casts and Kotlin-internal
 * access. They have no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportsHistoryViewModel_AssistedFactory_Factory implements Factory<ReportsHistoryViewModel_AssistedFactory> {
  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<VisionRepository> visionRepositoryProvider;

  // The ReportsRepository provider keeps the reportsHistory name used by the assisted factory's
  // matching parameter.
  private final Provider<ReportsRepository> reportsHistoryRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<FactModuleReportRepository> factModuleReportRepositoryProvider;

  public ReportsHistoryViewModel_AssistedFactory_Factory(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<ReportsRepository> reportsHistoryRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider) {
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.visionRepositoryProvider = visionRepositoryProvider;
    this.reportsHistoryRepositoryProvider = reportsHistoryRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.factModuleReportRepositoryProvider = factModuleReportRepositoryProvider;
  }

  // Returns a new assisted factory on every call. All results share these same provider objects
  // and therefore the same source for each repository.
  @Override
  public ReportsHistoryViewModel_AssistedFactory get() {
    return newInstance(fVisitRepositoryProvider, factElementReportDetailRepositoryProvider, visionRepositoryProvider, reportsHistoryRepositoryProvider, dataStoreRepositoryProvider, factModuleReportRepositoryProvider);
  }

  // Does the same as the public constructor. Providers are stored without null checks, so a
  // missing one fails only when a ViewModel is later created.
  public static ReportsHistoryViewModel_AssistedFactory_Factory create(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<ReportsRepository> reportsHistoryRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider) {
    return new ReportsHistoryViewModel_AssistedFactory_Factory(fVisitRepositoryProvider, factElementReportDetailRepositoryProvider, visionRepositoryProvider, reportsHistoryRepositoryProvider, dataStoreRepositoryProvider, factModuleReportRepositoryProvider);
  }

  // Argument order matches the assisted factory constructor: FVisitRepository,
  // FactElementReportDetailRepository, VisionRepository, ReportsRepository, DataStoreRepository,
  // FactModuleReportRepository. The get and create methods use the same order.
  public static ReportsHistoryViewModel_AssistedFactory newInstance(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<ReportsRepository> reportsHistoryRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider) {
    return new ReportsHistoryViewModel_AssistedFactory(fVisitRepositoryProvider, factElementReportDetailRepositoryProvider, visionRepositoryProvider, reportsHistoryRepositoryProvider, dataStoreRepositoryProvider, factModuleReportRepositoryProvider);
  }
}
