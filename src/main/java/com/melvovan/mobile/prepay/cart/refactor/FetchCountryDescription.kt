/*
 * Fetches a country's general and shipping descriptions and hands them to the callback as one
 * joined string on the main dispatcher.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取国家描述信息
 * @param countryCode 国家代码
 * @param callback 国家描述信息回调
 */
suspend fun CartViewModel.loadCountryDescription(countryCode: String, callback: (String) -> Unit) {
    var isException = false
    val vo = try {
        CartManager.cartApiV2.fetchCountryShippingDescription(countryCode)
    } catch (e: Throwable) {
        isException = true
        null
    }
    // After a failure the callback is never called, while a successful null response still yields
    // an empty string.
    if (!isException) {
        withContext(Dispatchers.Main) {
            val general = vo?.generalDescription ?: ""
            val shipping = vo?.shippingDescription ?: ""
            callback.invoke(general + shipping)
        }
    }
}
