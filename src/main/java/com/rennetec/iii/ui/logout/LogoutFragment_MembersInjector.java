/*
 * Fills the geofenceIncidenceManager field of a LogoutFragment from a provider held since
 * construction.
 */
package com.rennetec.iii.ui.logout;

import com.rennetec.iii.utilities.geofenceIncidenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<geofenceIncidenceManager> geofenceIncidenceManagerProvider;

  public LogoutFragment_MembersInjector(
      Provider<geofenceIncidenceManager> geofenceIncidenceManagerProvider) {
    this.geofenceIncidenceManagerProvider = geofenceIncidenceManagerProvider;
  }

  public static MembersInjector<LogoutFragment> create(
      Provider<geofenceIncidenceManager> geofenceIncidenceManagerProvider) {
    return new LogoutFragment_MembersInjector(geofenceIncidenceManagerProvider);
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    // The provider is asked for a value on each injection, so each fragment gets whatever that
    // binding yields at that moment.
    injectGeofenceIncidenceManager(instance, geofenceIncidenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay accessible from this package; being static, it can
   * be called without an injector instance.
   */
  public static void injectGeofenceIncidenceManager(LogoutFragment instance,
      geofenceIncidenceManager geofenceIncidenceManager) {
    instance.geofenceIncidenceManager = geofenceIncidenceManager;
  }
}
