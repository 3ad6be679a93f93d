/*
 * Fills the seven repository fields of a NotificationFirebaseService that already exists. The
 * constructor only stores seven providers. injectMembers later resolves each provider once, in
 * declaration order from S3 to sync, and passes each value to a static setter that assigns the
 * matching field. The static setters can be used alone to replace one dependency, for example to
 * set a single repository on a service. Because they assign the fields directly from another
 * class, those fields cannot be private.
 */
package com.rennetec.iii.service;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FactElementReportRepository;
import com.rennetec.iii.repository.NotificationRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.S3Repository;
import com.rennetec.iii.repository.SyncRepository;
import com.rennetec.iii.repository.VisionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFirebaseService_MembersInjector implements MembersInjector<NotificationFirebaseService> {
  private final Provider<S3Repository> s3RepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<VisionRepository> visionRepositoryProvider;

  private final Provider<FactElementReportRepository> factElementReportRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  /**
   * Parameter order matters: it must line up with the field order, since every parameter is a
   * Provider of a different repository type but is matched by position when this is called.
   */
  public NotificationFirebaseService_MembersInjector(Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider) {
    this.s3RepositoryProvider = s3RepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.visionRepositoryProvider = visionRepositoryProvider;
    this.factElementReportRepositoryProvider = factElementReportRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  /**
   * Mirrors the constructor's parameter list exactly. It returns the MembersInjector interface, so
   * callers see only injectMembers and not this class.
   */
  public static MembersInjector<NotificationFirebaseService> create(
      Provider<S3Repository> s3RepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider) {
    return new NotificationFirebaseService_MembersInjector(s3RepositoryProvider, dataStoreRepositoryProvider, notificationRepositoryProvider, roleRepositoryProvider, visionRepositoryProvider, factElementReportRepositoryProvider, syncRepositoryProvider);
  }

  /**
   * Resolution happens in the listed order. If a provider throws, the earlier fields are already
   * set and the later ones keep their previous values, so the instance is left partly injected.
   */
  @Override
  public void injectMembers(NotificationFirebaseService instance) {
    // Each get() runs once per call. An unscoped provider therefore gives this service its own
    // repository object, while a scoped one may return an object other services also hold.
    injectS3Repository(instance, s3RepositoryProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectRoleRepository(instance, roleRepositoryProvider.get());
    injectVisionRepository(instance, visionRepositoryProvider.get());
    injectFactElementReportRepository(instance, factElementReportRepositoryProvider.get());
    injectSyncRepository(instance, syncRepositoryProvider.get());
  }

  /**
   * Assigns with no null check, so a null repository passed here is stored unchanged.
   */
  public static void injectS3Repository(NotificationFirebaseService instance,
      S3Repository s3Repository) {
    instance.s3Repository = s3Repository;
  }

  public static void injectDataStoreRepository(NotificationFirebaseService instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectNotificationRepository(NotificationFirebaseService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectRoleRepository(NotificationFirebaseService instance,
      RoleRepository roleRepository) {
    instance.roleRepository = roleRepository;
  }

  public static void injectVisionRepository(NotificationFirebaseService instance,
      VisionRepository visionRepository) {
    instance.visionRepository = visionRepository;
  }

  public static void injectFactElementReportRepository(NotificationFirebaseService instance,
      FactElementReportRepository factElementReportRepository) {
    instance.factElementReportRepository = factElementReportRepository;
  }

  /**
   * Last setter in the injectMembers order, so the sync repository is the final field assigned
   * during injection.
   */
  public static void injectSyncRepository(NotificationFirebaseService instance,
      SyncRepository syncRepository) {
    instance.syncRepository = syncRepository;
  }
}
