/*
 * Answers two questions about the device's active network by reading ConnectivityManager's
 * capabilities; both answers are false when there is no capability information.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

private fun capabilities(context: Context): NetworkCapabilities? {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Reading network state needs the ACCESS_NETWORK_STATE permission. With no active network
    // there are no capabilities to check, and both checks below give false through == true.
    return manager.getNetworkCapabilities(manager.activeNetwork)
}

/** Whether the active network reaches the internet. */
fun isNetworkAvailable(context: Context): Boolean =
    capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

/** Whether the active network is a cellular one. */
fun isOnMobileData(context: Context): Boolean =
    capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
