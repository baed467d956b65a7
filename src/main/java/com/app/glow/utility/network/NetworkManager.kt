/*
 * Tracks whether the device has a validated internet connection and reports each change to one
 * listener on the main thread. Network callbacks feed onAvailableNetwork, which checks for the
 * internet capability and downstream bandwidth, then starts a single IO coroutine that polls the
 * network for validation. If that polling ends without validation, a periodic check polls the
 * active network every ten seconds until it is online. Loss is reported by onLostNetwork only
 * after the lost flags agree. init must run before startMonitoring or stopMonitoring, because
 * connectivityManager is lateinit.
 */
package com.app.glow.utility.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import com.app.glow.utility.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object NetworkManager {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Every report uses a safe call, so updates are dropped while no listener is set.
     */
    private var listener: NetworkConnectionListener? = null
    /**
     * Lets only one validation loop start per connection; it is cleared in onLostNetwork once
     * both callbacks have reported a loss, and when monitoring stops.
     */
    private var isRetrying = false
    /**
     * Loss is reported only after this flag and isDefaultNetworkLostCalled are both set (the
     * latter from API 24, where its callback exists), so a single callback's onLost does not
     * report offline.
     */
    private var isNetworkLostCalled = false
    private var isDefaultNetworkLostCalled = false
    /**
     * Runs the validation and periodic loops; their delays suspend off the main thread.
     */
    private val scopeIO: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Listener calls are launched here, so the listener always runs on the main thread.
     */
    private val scopeMain: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Compared with linkDownstreamBandwidthKbps, so 4 kbps counts as too slow and 5 passes.
     */
    private const val MINIMUM_SPEED_THRESHOLD_KBS = 5
    /**
     * In milliseconds; the periodic loop waits this long before each check, including the first.
     */
    private const val CONNECTIVITY_CHECK_INTERVAL = 10000L
    private var connectivityCheckJob: Job? = null

    // callbacks registered in startMonitoring, kept so they can be unregistered
    private var networkCallback: NetworkCallback? = null
    private var defaultNetworkCallback: NetworkCallback? = null

    /**
     * Gates every showLog message.
     */
    private var isShowLog = true;
    /**
     * Written by callbacks and by IO coroutines; retryIfNetworkNotOnline's caller reads it to
     * decide whether to start polling.
     */
    var isNetworkAvailable = AtomicBoolean(false);

    // to init network manager
    fun init(context: Context) {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    //  set listener to get current network status
    fun setNetworkListener(networkListener: NetworkConnectionListener) {
        listener = networkListener
    }

    // TO start Track Connectivity
    fun startMonitoring() {
        // A request with two transport types matches networks that have either Wi-Fi or cellular
        // transport.
        val networkRequest =
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        // Reports offline at once, so the listener stays offline until a network validates.
        listener?.onConnectionUpdate(false);

        connectivityManager.registerNetworkCallback(
            networkRequest, object : NetworkCallback() {
                override fun onAvailable(network: Network) {
                    onAvailableNetwork(network)
                }

                override fun onLost(network: Network) {
                    isNetworkLostCalled = true;
                    onLostNetwork(network);
                }
            }.also { networkCallback = it })

        // When this flag is false, no default callback exists, and onLostNetwork needs only
        // isNetworkLostCalled.
        if (Utils.isAndroidVersion_7_0) {
            // This callback and the request callback can both report the same network, and
            // isRetrying keeps that from starting a second validation loop.
            connectivityManager.registerDefaultNetworkCallback(object : NetworkCallback() {
                override fun onAvailable(network: Network) {
                    onAvailableNetwork(network)
                }

                override fun onLost(network: Network) {
                    isDefaultNetworkLostCalled = true;
                    onLostNetwork(network);
                }
            }.also { defaultNetworkCallback = it })
        }
    }

    fun stopMonitoring() {
        Log.d("AdGlow", "Monitoring Stop");
        // The fields are nulled afterwards, so a second stopMonitoring call unregisters nothing.
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        defaultNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        networkCallback = null
        defaultNetworkCallback = null
        stopPeriodicConnectivityCheck()
        isRetrying = false
    }

    /**
     * Checks NET_CAPABILITY_VALIDATED up to four times, 1.5 s apart: at 0, 1.5, 3 and 4.5 s, then
     * gives up at about 6 s.
     */
    private suspend fun retryIfNetworkNotOnline(network: Network) {
        var currentDelay = 1500L
        val maxNumberOfRetries = 4
        var currentRetry = 0

        while (currentRetry < maxNumberOfRetries) {
            // Null capabilities count as not online.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            val isOnline =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ?: false
            if (isOnline) {

                showLog("Network Is Online");
                // Set before returning, so the caller in onAvailableNetwork sees true and skips
                // the periodic check.
                isNetworkAvailable.set(true);
                scopeMain.launch {
                    listener?.onConnectionUpdate(true)
                }
                return // Exit retry loop if network is online
            }

            showLog("Network Is Not Online. Retrying...")

            currentRetry++
            delay(currentDelay)
        }

        showLog("Exceeded maximum retries. Network is still not online.")
        // Left false here, which makes the caller in onAvailableNetwork start the periodic check.
        isNetworkAvailable.set(false);

        scopeMain.launch {
            listener?.onConnectionUpdate(false)
        }

    }

    private fun startPeriodicConnectivityCheck() {
        showLog("Periodic Connectivity Check start");
        // Cancelling the previous job keeps at most one periodic loop running.
        connectivityCheckJob?.cancel()
        connectivityCheckJob = scopeIO.launch {
            while (isActive) {
                delay(CONNECTIVITY_CHECK_INTERVAL)
                // From API 23 it checks validation of the active network; older versions only
                // check activeNetworkInfo.isConnected.
                val isOnline = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
                } else {
                    isNetworkAvailableLegacy()
                }
                showLog("Periodic Connectivity Check isOnline " + isOnline);
                isNetworkAvailable.set(isOnline);

                // Reports on every tick, so an offline listener receives false every ten seconds.
                scopeMain.launch {
                    listener?.onConnectionUpdate(isOnline)
                }
                if (isOnline) {
                    // Cancels this same job; the loop then exits at its isActive check.
                    stopPeriodicConnectivityCheck()
                }

            }
        }
    }

    private fun isNetworkAvailableLegacy(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

    private fun stopPeriodicConnectivityCheck() {
        connectivityCheckJob?.cancel()
        showLog("Periodic Connectivity Check Stop")
    }

    /**
     * Checks run in order: internet capability, then bandwidth, then validation; the first failure
     * reports offline.
     */
    private fun onAvailableNetwork(network: Network) {
        showLog("Network Available")
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        val hasInternet =
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (!hasInternet) {
            isNetworkAvailable.set(false);
            scopeMain.launch {
                listener?.onConnectionUpdate(false)
            }
            showLog("Network Does Not Has Internet");
            return
        }
        showLog("Network Has Internet");
        val networkSpeedDownstream = networkCapabilities?.linkDownstreamBandwidthKbps ?: 0
        val hasAcceptableSpeed = networkSpeedDownstream >= MINIMUM_SPEED_THRESHOLD_KBS

        if (hasAcceptableSpeed) {
            showLog("Network Speed is acceptable");
            // The flag stays set after the loop finishes and is cleared only in onLostNetwork or
            // stopMonitoring.
            if (!isRetrying) {
                showLog("Checking Network state .... ");
                isRetrying = true
                scopeIO.launch {
                    retryIfNetworkNotOnline(network)
                    // Runs after the retry loop returns; false means all four checks failed.
                    if (!isNetworkAvailable.get()) {
                        showLog("Start Priodic  .... ")
                        startPeriodicConnectivityCheck()
                    }
                }
            }

        } else {
            isNetworkAvailable.set(false);
            scopeMain.launch {
                listener?.onConnectionUpdate(false)
            }
            showLog("Network speed is too slow");
        }
    }

    private fun onLostNetwork(network: Network) {
        // When the flag from Utils is true, the first onLost sets only one flag and reports
        // nothing. Offline is reported when the other callback's onLost arrives.
        if (isNetworkLostCalled && (isDefaultNetworkLostCalled || !Utils.isAndroidVersion_7_0)) {
            showLog("Connection lost");
            isNetworkAvailable.set(false);
            scopeMain.launch {
                listener?.onConnectionUpdate(false);
            }
            stopPeriodicConnectivityCheck();
            // Clearing these lets the next onAvailable start validation again and requires a new
            // pair of losses.
            isRetrying = false
            isNetworkLostCalled = false;
            isDefaultNetworkLostCalled = false;
        }

    }

    private fun showLog(message: String) {
        if (isShowLog) {
            Log.d("AdGlow", "NetworkManager : $message")
        }
    }
}
