/*
 * Supplies LogoutViewModel_AssistedFactory objects to Dagger through the Factory interface. It
 * holds ten providers, one per dependency of LogoutViewModel, and on every get builds a new
 * assisted factory that receives those providers themselves, so no repository, database or
 * Application value is resolved here. The static create wraps a set of providers in this class,
 * and newInstance builds the assisted factory straight from them; get simply calls newInstance
 * with the stored fields.
 */
package com.rennetec.iii.ui.logout;

import android.app.Application;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FocusTaskCreatedRepository;
import com.rennetec.iii.repository.FocusTaskRepository;
import com.rennetec.iii.repository.MobileRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.VisionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_AssistedFactory_Factory implements Factory<LogoutViewModel_AssistedFactory> {
  /**
   * Each field is kept only to be handed on unchanged; this class never calls get on any of them.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FieldDatabase> fieldDatabaseProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<VisionRepository> visionRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<MobileRepository> mobileRepositoryProvider;

  private final Provider<FocusTaskRepository> focusTaskRepositoryProvider;

  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider;

  private final Provider<Application> appProvider;

  /**
   * A null provider is stored as is and only fails, with a NullPointerException, when the assisted
   * factory's create calls get on it.
   */
  public LogoutViewModel_AssistedFactory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<MobileRepository> mobileRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider,
      Provider<Application> appProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.visionRepositoryProvider = visionRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.mobileRepositoryProvider = mobileRepositoryProvider;
    this.focusTaskRepositoryProvider = focusTaskRepositoryProvider;
    this.focusTaskCreatedRepositoryProvider = focusTaskCreatedRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LogoutViewModel_AssistedFactory get() {
    // Because newInstance takes providers rather than values, two calls to get return distinct
    // assisted factories that still share the same ten providers and whatever scoping those
    // providers apply.
    return newInstance(userRepositoryProvider, fieldDatabaseProvider, dataStoreRepositoryProvider, visionRepositoryProvider, factElementReportDetailRepositoryProvider, roleRepositoryProvider, mobileRepositoryProvider, focusTaskRepositoryProvider, focusTaskCreatedRepositoryProvider, appProvider);
  }

  /**
   * Returns a new Factory on each call; callers that need one shared instance have to keep the
   * result themselves.
   */
  public static LogoutViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<MobileRepository> mobileRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider,
      Provider<Application> appProvider) {
    return new LogoutViewModel_AssistedFactory_Factory(userRepositoryProvider, fieldDatabaseProvider, dataStoreRepositoryProvider, visionRepositoryProvider, factElementReportDetailRepositoryProvider, roleRepositoryProvider, mobileRepositoryProvider, focusTaskRepositoryProvider, focusTaskCreatedRepositoryProvider, appProvider);
  }

  /**
   * Public and static so the assisted factory can be built without this wrapper; the argument list
   * mirrors the assisted factory's constructor position for position.
   */
  public static LogoutViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<MobileRepository> mobileRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider,
      Provider<Application> appProvider) {
    // Every argument type is distinct, so reordering them here would fail to compile; adding a
    // dependency to LogoutViewModel means adding a parameter in the same slot across this
    // constructor, create, newInstance and the assisted factory.
    return new LogoutViewModel_AssistedFactory(userRepositoryProvider, fieldDatabaseProvider, dataStoreRepositoryProvider, visionRepositoryProvider, factElementReportDetailRepositoryProvider, roleRepositoryProvider, mobileRepositoryProvider, focusTaskRepositoryProvider, focusTaskCreatedRepositoryProvider, appProvider);
  }
}
