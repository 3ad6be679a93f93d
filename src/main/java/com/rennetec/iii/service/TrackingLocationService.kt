/*
 * Runs as a foreground service that asks the fused location provider for high-accuracy updates and
 * forwards only the spaced-out ones to RoleTrackingRepository. onCreate resolves the repository
 * through a Hilt entry point and builds the location client. onStartCommand posts the notification
 * and registers the callback a single time, guarded by requesting. Each callback result becomes a
 * coroutine on the IO-backed scope, where onLocation checks it against the last send time kept in
 * DataStoreRepository. onDestroy unregisters the callback, clears the TrackingUtils flag and
 * cancels the job, which stops any onLocation still running.
 */
package com.rennetec.iii.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.rennetec.iii.R
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.RoleTrackingRepository
import com.rennetec.iii.utilities.Constants
import com.rennetec.iii.utilities.TrackingUtils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Foreground service started by BaseActivity.tryEnableTracking while an open visit needs tracking:
 * it receives the device location every "timeIntervalTracking" minutes (parameter 85) and hands
 * each one to RoleTrackingRepository.processLocation, which stores and sends the tracking points.
 */
@AndroidEntryPoint
class TrackingLocationService : Hilt_TrackingLocationService(), CoroutineScope {

    /**
     * Filled by Hilt inside super.onCreate(), so it is usable from the rest of onCreate onward.
     */
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    @Inject
    lateinit var parameterRepository: ParameterRepository

    /**
     * Assigned in onCreate through RepositoryDependencies, after super.onCreate() has run.
     */
    lateinit var roleTrackingRepository: RoleTrackingRepository
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * With a SupervisorJob, one failing onLocation coroutine does not cancel the others or the
     * scope; only cancel() in onDestroy ends them all.
     */
    private val job = SupervisorJob()
    /**
     * Becomes true on the first start command and is never reset, so repeated starts do not
     * register the callback twice; onDestroy reads it to decide whether there is anything to
     * remove.
     */
    private var requesting = false

    /**
     * Every launch in this service runs on Dispatchers.IO, so the parameter and DataStore reads
     * stay off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /** The repository is not a member of the service component, so it comes from the singleton. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun roleTrackingRepository(): RoleTrackingRepository
    }

    companion object {
        const val DEFAULT_INTERVAL_MINUTES = 5
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result without a last location is skipped; each location gets its own coroutine.
            result.lastLocation?.let { location -> launch { onLocation(location) } }
        }
    }

    override fun onCreate() {
        super.onCreate()
        roleTrackingRepository = EntryPointAccessors
            .fromApplication(applicationContext, RepositoryDependencies::class.java)
            .roleTrackingRepository()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(Constants.NOTIFICATION_ID, buildNotification())
        // BaseActivity starts the service each time the need is observed; updates are asked once.
        if (!requesting) {
            requesting = true
            launch {
                // Built inside the coroutine because intervalMillis reads the parameter
                // repository; a parameter of "10" gives a 600000 ms interval.
                val request = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(intervalMillis())
                    .setFastestInterval(Constants.FASTEST_LOCATION_INTERVAL)
                // Callbacks are delivered on the main looper, and onLocationResult then moves the
                // work to the IO scope.
                fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                TrackingUtils.setRequestingLocationUpdates(this@TrackingLocationService, true)
            }
        }
        // START_STICKY lets the system recreate the service after killing it, with a null intent,
        // which is why intent is nullable.
        return START_STICKY
    }

    /** The tracking interval parameter in minutes; unset or invalid values give the default. */
    private fun intervalMillis(): Long {
        // "15" gives 900000 ms; "0", "-3" or "abc" all fall back to 5 minutes, that is 300000 ms.
        val minutes = parameterRepository.getParameter(PreferenceEnum.timeIntervalTracking).value.toIntOrNull() ?: -1
        return (if (minutes > 0) minutes else DEFAULT_INTERVAL_MINUTES) * 60_000L
    }

    /**
     * A location is processed once the interval has passed since the last one that was sent, less
     * the fastest update interval, so updates that arrive a little early are not dropped.
     */
    suspend fun onLocation(location: Location) {
        val now = System.currentTimeMillis()
        // An empty or unparsable stored value becomes 0, so the first location after install
        // always passes.
        val last = dataStoreRepository.getLastSendLocation().toLongOrNull() ?: 0L
        // With the default interval, a location is accepted once at least 300000 ms minus
        // FASTEST_LOCATION_INTERVAL have passed since the last accepted one.
        if (now - last < intervalMillis() - Constants.FASTEST_LOCATION_INTERVAL) return
        // The stamp is written before processLocation, so the next window counts from when this
        // location was accepted.
        dataStoreRepository.setLastSendLocation(now.toString())
        roleTrackingRepository.processLocation(location)
    }

    private fun buildNotification() = NotificationCompat.Builder(this, Constants.NOTIFICATION_CHANNEL_ID)
        .also {
            // From Android O a notification needs its channel; creating a channel that already
            // exists with the same values does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                    NotificationChannel(Constants.NOTIFICATION_CHANNEL_ID, Constants.NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
        .setSmallIcon(R.drawable.ic_app_icon)
        .setContentTitle(TrackingUtils.getLocationTitle(this))
        .setContentText(TrackingUtils.getLocationText(this, null))
        .setOngoing(true)
        .build()

    override fun onDestroy() {
        if (requesting) fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        TrackingUtils.setRequestingLocationUpdates(this, false)
        // Cancels the scope's SupervisorJob, so coroutines launched by locationCallback after this
        // point do not run.
        cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
