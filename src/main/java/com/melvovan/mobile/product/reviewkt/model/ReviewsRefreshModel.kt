/*
 * Process-wide singleton that holds one refresh flag and two callbacks so separate components can
 * share them. Each accessor wraps its read or write in a try/catch that reports to
 * HandleExceptionUtils under the "Product" tag. On failure, reads fall back to false or null. Both
 * callbacks stay null until set, so callers of the getters must handle null.
 */
package com.melvovan.mobile.product.reviewkt.model

import com.melvovan.aop.plugin.HandleExceptionUtils

object ReviewsRefreshModel {
    /**
     * Starts false and is read or written only through isRefreshEnable.
     */
    private var isRefresh: Boolean = false
    /**
     * Holds one callback at a time; each new setCallback call replaces the previous one.
     */
    private var mCallback: ((Boolean, String) -> Unit)? = null
    private var mRemoveCallback: (() -> Unit)? = null

    var isRefreshEnable: Boolean
        get() {
            return try {
                isRefresh
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isRefreshEnable", e, "Product")
                false
            }
        }
        set(value) {
            try {
                isRefresh = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRefreshEnable", e, "Product")
            }
        }

    fun setCallback(callback: (Boolean, String) -> Unit) {
        try {
            mCallback = callback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCallback", e, "Product")
        }
    }

    fun getCallback(): ((Boolean, String) -> Unit)? {
        return try {
            mCallback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCallback", e, "Product")
            null
        }
    }

    fun setRemoveCallback(callback: () -> Unit) {
        try {
            mRemoveCallback = callback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRemoveCallback", e, "Product")
        }
    }

    fun getRemoveCallback(): (() -> Unit)? {
        return try {
            mRemoveCallback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRemoveCallback", e, "Product")
            null
        }
    }
}
