/*
 * Dagger members injector that sets the receiver's fVisitRepository and parameterRepository fields
 * from two providers. injectMembers takes one instance from each provider, visits first and then
 * parameters, and assigns it directly, so those fields must be visible within the gps package.
 */
package gps;

import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.ParameterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofenceAlarmBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceAlarmBroadcastReceiver> {
  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  public GeofenceAlarmBroadcastReceiver_MembersInjector(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
  }

  // Static factory equal to the constructor.
  public static MembersInjector<GeofenceAlarmBroadcastReceiver> create(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new GeofenceAlarmBroadcastReceiver_MembersInjector(fVisitRepositoryProvider, parameterRepositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceAlarmBroadcastReceiver instance) {
    // Each call invokes get() again, so whether receivers share an instance depends on the
    // binding's scope.
    injectFVisitRepository(instance, fVisitRepositoryProvider.get());
    injectParameterRepository(instance, parameterRepositoryProvider.get());
  }

  // The static setters assign one field without touching the other.
  public static void injectFVisitRepository(GeofenceAlarmBroadcastReceiver instance,
      FVisitRepository fVisitRepository) {
    instance.fVisitRepository = fVisitRepository;
  }

  public static void injectParameterRepository(GeofenceAlarmBroadcastReceiver instance,
      ParameterRepository parameterRepository) {
    instance.parameterRepository = parameterRepository;
  }
}
