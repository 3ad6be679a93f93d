/*
 * Builds ReportsHistoryViewModel instances for a ViewModelAssistedFactory caller. The constructor
 * stores six providers. Each create call takes one value from every provider and passes them in a
 * fixed order to the ReportsHistoryViewModel constructor. The SavedStateHandle is not used.
 */
package com.rennetec.iii.ui.synchronization;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FactModuleReportRepository;
import com.rennetec.iii.repository.ReportsRepository;
import com.rennetec.iii.repository.VisionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReportsHistoryViewModel_AssistedFactory implements ViewModelAssistedFactory<ReportsHistoryViewModel> {
  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepository;

  private final Provider<VisionRepository> visionRepository;

  /**
   * Named reportsHistoryRepository but typed ReportsRepository, so the value passed to the
   * ViewModel comes from the ReportsRepository binding.
   */
  private final Provider<ReportsRepository> reportsHistoryRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<FactModuleReportRepository> factModuleReportRepository;

  @Inject
  ReportsHistoryViewModel_AssistedFactory(Provider<FVisitRepository> fVisitRepository,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepository,
      Provider<VisionRepository> visionRepository,
      Provider<ReportsRepository> reportsHistoryRepository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<FactModuleReportRepository> factModuleReportRepository) {
    this.fVisitRepository = fVisitRepository;
    this.factElementReportDetailRepository = factElementReportDetailRepository;
    this.visionRepository = visionRepository;
    this.reportsHistoryRepository = reportsHistoryRepository;
    this.dataStoreRepository = dataStoreRepository;
    this.factModuleReportRepository = factModuleReportRepository;
  }

  /**
   * Resolves all six providers on every call, so each ViewModel receives whatever instances the
   * bindings supply at that moment. A failing provider stops creation before the constructor runs.
   */
  @Override
  public ReportsHistoryViewModel create(SavedStateHandle handle) {
    return new ReportsHistoryViewModel(fVisitRepository.get(), factElementReportDetailRepository.get(), visionRepository.get(), reportsHistoryRepository.get(), dataStoreRepository.get(), factModuleReportRepository.get());
  }
}
