/*
 * Picks the shipping drawer's starting page and fills in its country details. initPageInfo chooses
 * the page from the caller's flag, the login state, initialPage or saved addresses, and writes
 * that page into the drawer state. applyCountryInfo runs whenever page 1 is the result.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.service.myaccount.RegionalResponse

internal suspend fun CartChangeShippingInfoDrawer.initPageInfo(
    showCountry: Boolean,
    shippingCountry: ShippingRegionalInfo,
    initialPage: Int,
) {
    // When the country must be shown or no user is logged in, page 1 is used, whatever initialPage
    // or the address data say.
    if (showCountry || !MelvoVanAccountManager.isLoggedIn()) {
        setDrawerState {
            copy(
                pageIndex = 1,
                pages = ArrayList<Int>().apply { add(1) },
                isCityExpand = true,
            )
        }
        applyCountryInfo(
            shippingCountry,
            CartChangeShippingDestinationUtils.loadCountryInfo(shippingCountry.countryCode),
        )
    } else {
        // Until addresses are loaded, initialPage is used. After that, a non-empty list gives page
        // 3 and an empty or null list gives page 1.
        var pageIndex = if (!shippingCountry.isAddressLoaded) initialPage
        else if (!shippingCountry.addressList.isNullOrEmpty()) 3
        else 1

        if (pageIndex != 4) {
            setDrawerState {
                copy(
                    pageIndex = pageIndex,
                    pages = ArrayList<Int>().apply { add(pageIndex) },
                    isCityExpand = true,
                )
            }
        } else {
            // Page 4 needs the saved addresses before the real page can be chosen
            val addressInfo = SharedShippingRegionalInfo.getAddressInfo()
            val regionalList = addressInfo?.second
            // A null result counts as not loaded. Otherwise the pair's first value is the loaded
            // flag.
            val isAddressLoaded = addressInfo != null && addressInfo.first
            SharedShippingRegionalInfo.setShippingRegionalInfo {
                copy(
                    addressList = regionalList,
                    isAddressLoaded = isAddressLoaded,
                )
            }
            // For example, page 4 with no saved addresses becomes 1, and with any saved address it
            // becomes 3.
            pageIndex = if (regionalList.isNullOrEmpty()) 1 else 3
            setDrawerState {
                copy(
                    pageIndex = pageIndex,
                    pages = ArrayList<Int>().apply { add(pageIndex) },
                    isCityExpand = true,
                    shippingCountry = shippingCountry.plus(addressInfo),
                )
            }
        }
        if (pageIndex == 1) {
            applyCountryInfo(
                shippingCountry,
                CartChangeShippingDestinationUtils.loadCountryInfo(shippingCountry.countryCode),
            )
        }
    }
}

/**
 * Merges a pair of city/zip-code flags and regional data into the drawer's country. A null side
 * keeps the old regional model and makes its flags false.
 */
private suspend fun CartChangeShippingInfoDrawer.applyCountryInfo(
    shippingCountry: ShippingRegionalInfo,
    needCityZipCode: Pair<NeedCityZipCodeResponse?, RegionalResponse?>,
) {
    setDrawerState {
        val regionalResponse = needCityZipCode.second ?: shippingCountry.regionalModel
        val isZipCodeNeeded = needCityZipCode.first?.isZipCodeNeeded ?: false
        val isCityNeeded = needCityZipCode.first?.isCityNeeded ?: false
        // A city whose code matches cityValue gives the display name. With no match, iCountryName
        // is null.
        val cityInfo = needCityZipCode.second?.cityList?.firstOrNull { it?.cclCode == shippingCountry.cityValue }
        val updatedCountry = shippingCountry.run {
            copy(
                iCountryName = cityInfo?.displayName,
                regionalCityList = isZipCodeNeeded,
                needCityZipCode = isCityNeeded,
                regionalModel = regionalResponse,
            )
        }
        // Loading stays true until both halves of the pair are non-null.
        val isCityZipcodeLoading = needCityZipCode.first == null || needCityZipCode.second == null
        copy(
            isCityExpand = false,
            isCityZipcodeLoading = isCityZipcodeLoading,
            needCityZipCode = needCityZipCode,
            shippingCountry = updatedCountry,
        )
    }
}
