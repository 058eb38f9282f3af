/*
 * Keeps a concurrent set of already tracked event names for each page key. markTrack creates a
 * page's set on first use and adds to it, isTracked only reads, and clear drops the whole set so
 * that page's events count as untracked again. Because setup uses computeIfAbsent, concurrent
 * first marks for one key share a single set.
 */
package com.melvovan.mobile.product.track

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.concurrent.ConcurrentHashMap

// Remembers which events were already tracked per page key.
object PageEventTrackStore {

    private val stores = ConcurrentHashMap<String, MutableSet<String>?>()

    private fun setup(pageKey: String) = try {
        stores.computeIfAbsent(pageKey) { _ ->
            try {
                ConcurrentHashMap.newKeySet<String>()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setup\$lambda\$0", e, "Product")
                (null)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setup", e, "Product")
        (null)
    }

    fun markTrack(pageKey: String, event: String) = try {
        // add returns true only the first time an event is marked for this key. Any exception,
        // including the one the non-null assertion throws if setup yields null, makes the result
        // false.
        setup(pageKey)!!.add(event)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("markTrack", e, "Product")
        (false)
    }

    fun isTracked(pageKey: String, event: String) = try {
        // A page that was never marked or was already cleared has no entry, so the == true
        // comparison turns the null into false.
        stores[pageKey]?.contains(event) == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isTracked", e, "Product")
        (false)
    }

    fun clear(pageKey: String) {
        try {
            stores.remove(pageKey)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clear", e, "Product")
        }
    }
}
