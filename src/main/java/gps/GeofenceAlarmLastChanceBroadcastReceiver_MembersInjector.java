/*
 * Dagger members injector for the last-chance receiver, filling its fVisitRepository and
 * parameterRepository fields from two providers. injectMembers pulls one instance from each
 * provider, visits first and then parameters, and writes it straight into the field, which
 * therefore must be visible within the gps package.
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
public final class GeofenceAlarmLastChanceBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceAlarmLastChanceBroadcastReceiver> {
  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  public GeofenceAlarmLastChanceBroadcastReceiver_MembersInjector(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
  }

  // Static factory that only wraps the constructor.
  public static MembersInjector<GeofenceAlarmLastChanceBroadcastReceiver> create(
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider) {
    return new GeofenceAlarmLastChanceBroadcastReceiver_MembersInjector(fVisitRepositoryProvider, parameterRepositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceAlarmLastChanceBroadcastReceiver instance) {
    // get() runs on every injection, so sharing an instance across receivers depends on the
    // binding's scope.
    injectFVisitRepository(instance, fVisitRepositoryProvider.get());
    injectParameterRepository(instance, parameterRepositoryProvider.get());
  }

  // Each static setter assigns a single field and leaves the other as it is.
  public static void injectFVisitRepository(GeofenceAlarmLastChanceBroadcastReceiver instance,
      FVisitRepository fVisitRepository) {
    instance.fVisitRepository = fVisitRepository;
  }

  public static void injectParameterRepository(GeofenceAlarmLastChanceBroadcastReceiver instance,
      ParameterRepository parameterRepository) {
    instance.parameterRepository = parameterRepository;
  }
}
