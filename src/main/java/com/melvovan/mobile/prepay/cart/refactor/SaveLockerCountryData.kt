/*
 * Copies the locker fields from a CountryInfo into CheckoutEvents storage in a fixed order, then
 * runs the callback.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.data.CountryInfo
import com.melvovan.mobile.prepay.track.CheckoutEvents

// Stores the locker country data from the country info and then notifies the caller.
fun saveLockerCountryData(countryInfo: CountryInfo?, successCallBack: (() -> Unit)?) {
    try {
        // A null info object or a null list is stored as an empty list.
        CheckoutEvents.saveLockerCountriesData(countryInfo?.lockerCountryList ?: arrayListOf())
        // Without a safe call, this runs even when the info is null and passes null along.
        countryInfo?.defaultZipCode.let {
            CheckoutEvents.saveZipCodeMap(it)
        }
        CheckoutEvents.saveOneLockerCountries(countryInfo?.oneLockerServiceCountryList)
        // This runs only if all three saves returned, and a thrown exception skips it.
        successCallBack?.invoke()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }

}
