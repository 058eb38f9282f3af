/*
 * Turns the device's network interfaces into Signals.Entry values of name and up state, skipping
 * any interface that fails to read.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.net.NetworkInterface
import java.util.Collections

internal class NetworkInterfaceLister(private val signals: Signals) : () -> List<Signals.Entry> {
    override fun invoke(): List<Signals.Entry> {
        return Collections.list(NetworkInterface.getNetworkInterfaces()!!).filterNotNull().mapNotNull {
            val entryResult: Result2<Signals.Entry, Throwable> = try {
                Success(Signals.Entry(it.name!!, it.isUp))
            } catch (e: Throwable) {
                Failure(e)
            }
            // A thrown error becomes null here, so mapNotNull drops that interface and the rest of
            // the list is kept.
            ResultUtils.getOrDefault(entryResult, null)
        }
    }
}
