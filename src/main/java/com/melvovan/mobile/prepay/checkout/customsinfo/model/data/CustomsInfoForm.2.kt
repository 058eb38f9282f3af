package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Returns the mapKey of the first field whose key matches, or null when the list is null, nothing
 * matches, or the lookup throws. A null key matches a field with a null key.
 */
fun List<Field?>?.getMapKey(key: String?): String? {
    return try {
        this?.find { it?.key == key }?.mapKey
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMapKey", e, "Checkout")
        null
    }
}

/**
 * Reverse of getMapKey: first match wins if several fields share a mapKey; null on no match or
 * failure.
 */
fun List<Field?>?.getKey(mapKey: String?): String? {
    return try {
        this?.find { it?.mapKey == mapKey }?.key
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getKey", e, "Checkout")
        null
    }
}
