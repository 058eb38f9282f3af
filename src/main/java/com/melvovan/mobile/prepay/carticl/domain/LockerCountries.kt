/*
 * Copies a CountryInfo's locker and zip-code data into CheckoutEvents, then runs the optional
 * callback.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.api.data.CountryInfo
import com.melvovan.mobile.prepay.track.CheckoutEvents

internal fun saveLockerCountries(countryInfo: CountryInfo?, successCallBack: (() -> Unit)?) {
    // A null countryInfo or locker list saves an empty list here, while the next two calls then
    // receive null.
    CheckoutEvents.saveLockerCountriesData(countryInfo?.lockerCountryList ?: arrayListOf())
    CheckoutEvents.saveZipCodeMap(countryInfo?.defaultZipCode)
    CheckoutEvents.saveOneLockerCountries(countryInfo?.oneLockerServiceCountryList)
    successCallBack?.invoke()
}
