package com.rennetec.iii.communication

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData

/**
 * Watches the device's connectivity. One instance per process (get), which posts every change to
 * hasInternetLiveData and keeps the current network type for the repositories (FieldConnection.type).
 */
class FieldConnection private constructor(context: Context) {

    data class FieldConnectionData(val hasInternet: Boolean, val type: ConnectionState.Type?)

    /**
     * Nullable: without a connectivity service, hasInternet stays false and the type stays null.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    val hasInternetLiveData = MutableLiveData<FieldConnectionData>()

    /**
     * Null whenever hasInternet is false.
     */
    var typeConnection: ConnectionState.Type? = null
        private set

    var hasInternet: Boolean = false
        private set

    init {
        // Runs before the callback is registered, so the state and the live data are set from
        // construction on.
        refresh()
        try {
            connectivityManager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                // Every callback re-reads the active network instead of using the network passed
                // in.
                override fun onAvailable(network: Network) = refresh()
                override fun onLost(network: Network) = refresh()
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = refresh()
            })
        } catch (e: Exception) {
            // Without callbacks the state is read again at each get().
        }
    }

    @Suppress("DEPRECATION")
    fun refresh() {
        val info = connectivityManager?.activeNetworkInfo
        hasInternet = info != null && info.isConnected
        // info is non-null here, because hasInternet is true only when info was present.
        typeConnection = if (!hasInternet) null else when (info!!.type) {
            ConnectivityManager.TYPE_WIFI -> ConnectionState.Type.Wifi
            ConnectivityManager.TYPE_MOBILE -> ConnectionState.Type.Cellular
            ConnectivityManager.TYPE_ETHERNET -> ConnectionState.Type.Ethernet
            else -> ConnectionState.Type.Other
        }
        val data = FieldConnectionData(hasInternet, typeConnection)
        // Posted only on a change, so repeated callbacks with the same state do not wake
        // observers.
        if (hasInternetLiveData.value != data) hasInternetLiveData.postValue(data)
    }

    companion object {
        @Volatile
        private var instance: FieldConnection? = null

        /**
         * An existing instance re-reads the state on each call; the context is used only by the
         * first call, which creates the instance under the lock.
         */
        fun get(context: Context): FieldConnection =
            instance?.also { it.refresh() } ?: synchronized(this) {
                instance ?: FieldConnection(context).also { instance = it }
            }

        /** Network type of the last known state; null before any get() or without a network. */
        val type: ConnectionState.Type?
            get() = instance?.typeConnection
    }
}
