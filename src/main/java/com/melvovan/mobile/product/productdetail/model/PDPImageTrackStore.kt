/*
 * Keeps two process-wide maps from a page key to concurrent sets, one of image indexes and one of
 * event names, so tracking can be deduplicated per page. The mark methods create a set lazily and
 * report whether the entry is new. The is-queries never create sets, and clear drops both sets for
 * a key. Every method logs exceptions and falls back to false or null instead of throwing.
 */
package com.melvovan.mobile.product.productdetail.model

import com.melvovan.aop.plugin.HandleExceptionUtils

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers, per page key, which image indexes and which events have already been tracked.
 */
object PDPImageTrackStore {

    private val store = ConcurrentHashMap<String, MutableSet<Int>>()
    private val eventStore = ConcurrentHashMap<String, MutableSet<String>>()

    private fun setup(key: String): MutableSet<Int>? {
        return try {
            // computeIfAbsent makes creation atomic, so two threads marking the same new key share
            // one set.
            store.computeIfAbsent(key) { ConcurrentHashMap.newKeySet() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setup", e, "Product"); null
        }
    }

    fun markTrack(pageKey: String, index: Int): Boolean = try {
        // add returns true only the first time. For example, markTrack("a", 2) is true, then false
        // on every later call until clear("a").
        setup(pageKey)!!.add(index)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("markTrack", e, "Product"); false
    }

    fun isTracked(pageKey: String, index: Int): Boolean = try {
        store[pageKey]?.contains(index) == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isTracked", e, "Product"); false
    }

    private fun setupEvent(key: String): MutableSet<String>? {
        return try {
            eventStore.computeIfAbsent(key) { ConcurrentHashMap.newKeySet() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupEvent", e, "Product"); null
        }
    }

    fun markEvent(pageKey: String, event: String): Boolean = try {
        setupEvent(pageKey)!!.add(event)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("markEvent", e, "Product"); false
    }

    fun isEventTracked(pageKey: String, event: String): Boolean = try {
        eventStore[pageKey]?.contains(event) == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isEventTracked", e, "Product"); false
    }

    fun clear(pageKey: String) {
        try {
            store.remove(pageKey)
            eventStore.remove(pageKey)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clear", e, "Product")
        }
    }
}
