/*
 * Reads a typed Parcelable from a Bundle through BundleCompat; any exception is reported and
 * yields null instead of propagating.
 */
package com.melvovan.mobile.prepay.util

import android.os.Bundle

import androidx.core.os.BundleCompat

import com.melvovan.aop.plugin.HandleExceptionUtils

fun <T> Bundle.getParcelableWithCompat(key: String, clazz: Class<T>): T? {
    return try {
        BundleCompat.getParcelable(this, key, clazz)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getParcelableWithCompat", e, "Checkout")
        null
    }
}
