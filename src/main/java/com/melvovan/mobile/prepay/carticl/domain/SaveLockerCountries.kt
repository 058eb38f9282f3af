/*
 * Stores the locker countries, default zip codes and one-locker countries through CheckoutEvents,
 * then signals success.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.api.data.CountryInfo
import com.melvovan.mobile.prepay.track.CheckoutEvents

fun saveLockerCountries(countryInfo: CountryInfo?, successCallBack: (() -> Unit)?) {
    // A null response saves an empty locker list, while the other two saves receive null.
    CheckoutEvents.saveLockerCountriesData(countryInfo?.lockerCountryList ?: arrayListOf())
    CheckoutEvents.saveZipCodeMap(countryInfo?.defaultZipCode)
    CheckoutEvents.saveOneLockerCountries(countryInfo?.oneLockerServiceCountryList)
    successCallBack?.invoke()
}
