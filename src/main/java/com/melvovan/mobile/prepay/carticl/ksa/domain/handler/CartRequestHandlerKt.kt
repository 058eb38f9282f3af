/*
 * Resolves the city sent with cart API calls, returning it only when the country code requires
 * one. Any exception during the check is reported under the Checkout module and treated as no
 * city.
 */
@file:JvmName("CartRequestHandlerKt")

package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

/**
 * Returns the IH city when the country requires one, otherwise null.
 */
internal fun getIHCity(regionalInfo: ShippingRegionalInfo): String? {
    return try {
        if (isCityNeeded(regionalInfo.countryCode)) regionalInfo.cityValue else null
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "getIHCity",
            exception = ex,
            moduleName = "Checkout"
        )
        // Returning null lets callers still send the request, just without a city.
        null
    }
}
