/*
 * Asks the cart API whether a country needs a city and a zip code, then reports both answers on
 * the main dispatcher through the optional callback and isCityNeededLiveData.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查是否需要填写城市和邮编
 * @param countryCode 国家代码
 * @param callback 检查结果回调
 */
suspend fun CartViewModel.verifyCityZipCodeNeeded(countryCode: String, callback: ((isRequiredCity: Boolean, isRequiredZipCode: Boolean) -> Unit)?) {
    val response = try {
        CartManager.cartApiV2.checkCityZipCodeNeeded(countryCode)
    } catch (e: Throwable) {
        // Any thrown error becomes null, so both flags report false.
        null
    }
    withContext(Dispatchers.Main) {
        callback?.invoke(
            response?.isCityNeeded == true, response?.isZipCodeNeeded == true
        )
        isCityNeededLiveData.postValue(Pair(response?.isCityNeeded == true, countryCode))
    }
}
