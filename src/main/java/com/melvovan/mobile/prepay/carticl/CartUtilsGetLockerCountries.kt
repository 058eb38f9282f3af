/*
 * Saves the locker data from country info into CheckoutEvents, then runs the optional callback.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.mobile.prepay.api.data.CountryInfo
import com.melvovan.mobile.prepay.track.CheckoutEvents

fun saveLockerCountriesAndCallBack(countryInfo: CountryInfo?, successCallBack: (() -> Unit)?) {
    // A null countryInfo or locker list saves an empty list, while the other two values pass
    // through as null.
    val lockerCountryList = countryInfo?.lockerCountryList ?: arrayListOf()
    CheckoutEvents.saveLockerCountriesData(lockerCountryList)
    CheckoutEvents.saveZipCodeMap(countryInfo?.defaultZipCode)
    CheckoutEvents.saveOneLockerCountries(countryInfo?.oneLockerServiceCountryList)
    successCallBack?.invoke()
}
