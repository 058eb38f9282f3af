/*
 * Holds the immutable UI state for the cart's shipping-info drawer: page navigation, validation
 * errors, loading flags and the regional selection data. The computed properties read from
 * shippingRegionalState on each access. They drop null entries, fall back to an empty list when
 * the model or list is missing or reading throws, and report failures under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.ShippingRegionalState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.service.myaccount.RegionalListItem

data class CartShippingInfoDrawerState(
    val page: Int = 0,
    val pageStack: List<Int> = emptyList(),
    val inlineValidationError: Boolean = false,
    val validationErrorMessage: String = "",
    val errorNumber: Int = 0,
    val isHeaderSelected: Boolean = false,
    val needCityZipCodeResponse: NeedCityZipCodeResponse? = null,
    val isRegionalInfoLoading: Boolean = false,
    val regionalInfoLoadFailed: Boolean = false,
    val shippingRegionalState: ShippingRegionalState,
    val initialShippingInfo: ShippingRegionalInfo = shippingRegionalState.shippingRegionalInfo,
    val isGoBack: Boolean = false,
    val prePage: String = ""
) {
    val countryList: List<RegionalListItem>
        get() {
            try {
                // For example, a country list of [A, null, B] yields [A, B], and a null
                // regionalModel or null list yields an empty list.
                return shippingRegionalState.regionalModel?.countryList?.filterNotNull()
                    ?: emptyList()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCountryList", e, "Checkout")
            }
            return emptyList()
        }

    val cityList: List<RegionalListItem>
        get() {
            try {
                return shippingRegionalState.regionalModel?.cityList?.filterNotNull()
                    ?: emptyList()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCityList", e, "Checkout")
            }
            return emptyList()
        }

    // Index of the currently selected address in the address list, or -1 if none matches
    val addressSelectedIndex: Int
        get() {
            try {
                // The first address whose addressId equals the state's addressId wins, so
                // duplicate ids return the earliest index; a null address list falls through to
                // -1.
                shippingRegionalState.addressList?.forEachIndexed { index, address ->
                    if (address.addressId == shippingRegionalState.addressId) {
                        return index
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAddressSelectedIndex", e, "Checkout")
                return 0
            }
            return -1
        }
}
