/*
 * Maps a JSON error body string to out-of-stock information: getOosType4Error parses it into
 * ProductDetailsApiError and picks a type from errorType, and getOosState4Error wraps the two
 * handled types with a CMS message. Failures are reported to HandleExceptionUtils and yield null.
 */
package com.melvovan.mobile.product.pdp.helper

import android.content.Context

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailsApiError
import com.melvovan.mobile.product.pdp.compose.OutOfStockState
import com.melvovan.mobile.product.pdp.compose.OutOfStockType
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey

import org.koin.core.context.GlobalContext

fun String.getOosState4Error(): OutOfStockState? {
    try {
        // Koin must already be started; otherwise get() throws, and the caught exception ends in a
        // null result.
        val context: Context = GlobalContext.get().get()
        val type = getOosType4Error()
        return when (type) {
            OutOfStockType.CustomerInvisible, OutOfStockType.ProductNotFound -> {
                OutOfStockState(errMessage = stringFromCmsKey(context, "IDS_CATA_PROHIBITED_PRODUCTS"),
                    errType = type)
            }
            else -> null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getOosState4Error", e, "Product")
    }
    return null
}


fun String.getOosType4Error(): OutOfStockType? {
    try {
        // runCatching turns malformed JSON into null instead of reaching the outer catch.
        return kotlin.runCatching { Gson().fromJson(this, ProductDetailsApiError::class.java) }
            .getOrNull()?.let {
                // errorType 4 gives CustomerInvisible and 0 gives ProductNotFound; any other value
                // gives null.
                when (it.errorType) {
                    4 -> OutOfStockType.CustomerInvisible
                    0 -> OutOfStockType.ProductNotFound
                    else -> null
                }
            }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getOosType4Error", e, "Product")
    }
    return null
}
