/*
 * Launches a coroutine that loads country info for the given country code and merges it into the
 * drawer state in two updates: first it sets loading and clears the missing-data flag, then it
 * fills in the shipping country and ends loading.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.loadShippingRegionalInfo(drawer:CartChangeShippingInfoDrawer, shippingInfo : ShippingRegionalInfo) = launch {
        drawer.setDrawerState { it.copy(isLoading = true, hasMissingRegionalData = false) } // at first hide content, load this info and assign it to the view
        // The result is a pair whose first part gives the zip and city flags and whose second part
        // gives the regional model and city list. Either part may be null.
        val localData = CartChangeShippingDestinationUtils.loadCountryInfo(shippingInfo.countryCode)
        drawer.setDrawerState { currentState ->
            val currentCurDrawerCountry = currentState.shippingCountry
            // If the regional part is null, the existing regional model is kept.
            val currentShippingTop = localData.second ?: currentCurDrawerCountry.regionalModel
            val local = localData.first
            val isZipCodeNeeded = local?.isZipCodeNeeded ?: false
            val isCityNeeded = local?.isCityNeeded ?: false
            // Finds the city whose cclCode matches the current cityValue. If there is no match or
            // no list, displayName becomes null.
            val cityVal = localData.second?.cityList?.find { it?.cclCode == currentState.shippingCountry.cityValue }?.displayName
            val shippingCountry =
                currentCurDrawerCountry.copy(displayName = cityVal, isZipCodeNeeded = isZipCodeNeeded, isCityNeeded = isCityNeeded, regionalModel = currentShippingTop)
            currentState.copy(
                isLoading = false,
                // either part of the country info failed to load
                hasMissingRegionalData = (localData.first == null || localData.second == null),
                shippingCountry = shippingCountry,
            )
        }
}
