/*
 * Holds the immutable state of a shipping-info drawer and derives searchable country and city
 * lists from it. The index helpers search those filtered lists, so a selection hidden by the
 * current query gives -1.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse

data class CartShippingInfoDrawerState(
    val page: Int,
    val pageStack: List<Int> = ArrayList(),
    val landingSecondaryError: Boolean = false,
    val landingSecondaryErrorReason: String = "",
    val countryQuery: String = "",
    val cityQuery: String = "",
    val showLoading: Boolean = true,
    val showLandingError: Boolean = false,
    val landingData: Pair<NeedCityZipCodeResponse, RegionalResponse>? = null,
    val shippingCountry: ShippingRegionalInfo
) {

    // Matches when the code or name contains the query, or the query contains the name
    fun getCountryList(): List<RegionalListItem> = shippingCountry.regionalModel?.countryList?.filterNotNull()?.filter {
        // For example, the query "Riyadh Region" matches an item named "Riyadh" only through the
        // third test.
        it.cclCode?.contains(countryQuery, ignoreCase = true) == true ||
                it.displayName?.contains(countryQuery, ignoreCase = true) == true ||
                countryQuery.contains(it.displayName ?: "", ignoreCase = true)
    } ?: ArrayList()

    /**
     * Same matching rules as the country list, but against cityQuery. A missing regional model or
     * city list gives an empty list.
     */
    fun getCityList(): List<RegionalListItem> = shippingCountry.regionalModel?.cityList?.filterNotNull()?.filter {
        it.cclCode?.contains(cityQuery, ignoreCase = true) == true ||
                it.displayName?.contains(cityQuery, ignoreCase = true) == true ||
                cityQuery.contains(it.displayName ?: "", ignoreCase = true)
    } ?: ArrayList()

    /**
     * Returns -1 when the selected country code is absent or filtered out by countryQuery.
     */
    fun getSelectedCountryIndex(): Int = getCountryList().indexOfFirst { it.cclCode == shippingCountry.countryCode }

    fun getSelectedCityIndex(): Int = getCityList().indexOfFirst { it.cclCode == shippingCountry.cityValue }

    /**
     * Searches the unfiltered address list. Gives -1 when addressList is null or no addressId
     * matches.
     */
    fun getAddressSelectedIndex(): Int =
        shippingCountry.addressList?.indexOfFirst { it.addressId == shippingCountry.addressId } ?: -1

}
