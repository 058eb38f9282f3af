/*
 * Loads country address info from the ShippingMethodApi held in the checkout Koin root scope. On
 * the main thread it then stores the locker countries and runs the success callback. If the fetch
 * or the save fails, only the failure callback runs.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.KoinInternal

@KoinInternal
internal suspend fun cartUtilsGetLockerCountries1(
    successCallBack: (() -> Unit)?,
    failureCallBack: (() -> Unit)?,
) {
    try {
        runCatching {
            val info = CheckoutKoinContext.get().scopeRegistry.rootScope.get<ShippingMethodApi>().getCountryAddressInfo()
            // Saving and the success callback run on Dispatchers.Main, while the fetch itself runs
            // on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                saveLockerCountriesAndCallBack(info, successCallBack)
            }
        }.onFailure {
            // The failure callback gets no error detail, and a null callback just skips it.
            failureCallBack?.invoke()
        }
    }catch (e: Exception){
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
