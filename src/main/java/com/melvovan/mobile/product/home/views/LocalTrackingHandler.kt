/*
 * Declares a static composition local holding an optional tracking handler; readers outside any
 * provider get the default below.
 */
@file:JvmName("TrackingHandlerKt")

package com.melvovan.mobile.product.home.views

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.melvovan.aop.plugin.HandleExceptionUtils

val LocalTrackingHandler: ProvidableCompositionLocal<TrackingHandler?> =
    staticCompositionLocalOf<TrackingHandler?> {
        // A missing provider is reported and yields null instead of crashing.
        try {
            // Thrown only so the catch block can hand a real exception to the reporting utility.
            error("CompositionLocal TrackingHandler not present")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("LocalTrackingHandler\$lambda\$0", e, "Product")
            null
        }
    }
