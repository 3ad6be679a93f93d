/*
 * Fills the two repository fields of a VisionLocalService that already exists. The constructor
 * stores a provider for each field. injectMembers resolves the report-detail repository first and
 * the network policy repository second. Each value goes through a static setter that assigns the
 * field directly, so those fields cannot be private.
 */
package com.rennetec.iii.service;

import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.NetworkInternPolicyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisionLocalService_MembersInjector implements MembersInjector<VisionLocalService> {
  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<NetworkInternPolicyRepository> networkInternPolicyRepositoryProvider;

  /**
   * Only stores the two providers. Resolution is deferred to injectMembers, and each call there
   * resolves them anew.
   */
  public VisionLocalService_MembersInjector(
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<NetworkInternPolicyRepository> networkInternPolicyRepositoryProvider) {
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.networkInternPolicyRepositoryProvider = networkInternPolicyRepositoryProvider;
  }

  public static MembersInjector<VisionLocalService> create(
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<NetworkInternPolicyRepository> networkInternPolicyRepositoryProvider) {
    return new VisionLocalService_MembersInjector(factElementReportDetailRepositoryProvider, networkInternPolicyRepositoryProvider);
  }

  @Override
  public void injectMembers(VisionLocalService instance) {
    // Each provider is resolved once per injectMembers call. If the second get() throws, only the
    // report-detail field has been set.
    injectFactElementReportDetailRepository(instance, factElementReportDetailRepositoryProvider.get());
    injectNetworkInternPolicyRepository(instance, networkInternPolicyRepositoryProvider.get());
  }

  public static void injectFactElementReportDetailRepository(VisionLocalService instance,
      FactElementReportDetailRepository factElementReportDetailRepository) {
    // Assigns without a null check and replaces any value the field already held.
    instance.factElementReportDetailRepository = factElementReportDetailRepository;
  }

  public static void injectNetworkInternPolicyRepository(VisionLocalService instance,
      NetworkInternPolicyRepository networkInternPolicyRepository) {
    instance.networkInternPolicyRepository = networkInternPolicyRepository;
  }
}
