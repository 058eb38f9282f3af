/*
 * Holds the shipping-destination state for the cart as an immutable value, filling country, city
 * and postal code from account, preference and zip-sync sources when not passed in. The plus
 * operator merges a loaded address list, needUpdateDestination reports whether required
 * destination input is missing or invalid, and getShippingInfo builds the label shown for the
 * destination.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.prepay.cart.helper.ZipCodeSyncHelper
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.model.Address
import org.koin.core.context.GlobalContext

/**
 * Defaults are read at each construction but not on copy(), which passes every current value;
 * postalCode's default uses the countryCode argument.
 */
data class ShippingRegionalInfo(
    // all shipping
    val selectedShippingMethod: ShippingMethod? = null,

    val countryCode: String = MelvoVanAccountManager.getCountryCode(),
    val countryName: String = GlobalContext.get().get<CclPrefs>().countryName ?: "",
    val cityValue: String? = PreferenceManager.getCclCityCode(),
    val cityDisplayName: String? = null,
    val shippingServiceId: String? = null,
    val addressId: String? = null,
    val postalCode: String? = ZipCodeSyncHelper.getCCLZipCode(countryCode),
    val isZipCodeNeeded: Boolean = false,
    val isCityNeeded: Boolean = false,

    val addressList: List<Address>? = null,
    val eddMsg: String? = null,
    val zipCodeErrors: List<String>? = null,

    val shippingMessage: String? = null,
    val countryGeneralDescription: String? = null,
    val updateShippingServiceId: String? = null,

    val isAddressLoaded: Boolean = false,
    val regionalModel: RegionalResponse? = null,
) {
    /**
     * A null pair clears the list and sets isAddressLoaded false; when logged out the list is
     * dropped but the loaded flag still follows first.
     */
    operator fun plus(addressInfo: Pair<Boolean, List<Address>>?): ShippingRegionalInfo? {
        return copy(
            addressList = if (MelvoVanAccountManager.isLoggedIn()) addressInfo?.second else null,
            isAddressLoaded = addressInfo?.first == true
        )
    }

    fun needUpdateDestination(): Boolean {
        // Checks run in order: missing city, missing zip, then zip errors; for example
        // isZipCodeNeeded with postalCode "123" and one zip error returns true.
        return if (isCityNeeded && cityValue == null) {
            true
        } else if (isZipCodeNeeded && postalCode == null) {
            true
        } else isZipCodeNeeded && zipCodeErrors.isNullOrEmpty().not()
    }

    fun getShippingInfo(): String? {
        // A saved address matching addressId takes priority over any postal or city label.
        addressList?.firstOrNull { it.addressId == addressId }?.let {
            return it.addressLine1.toString()
        }
        return postalCode?.takeIf { it.isNotNullOrBlank() }?.let {
            // US zips keep five characters, so "12345-6789" yields "countryName, 12345".
            val zipCode = if (countryCode.equals("US", true)) it.take(5) else it
            "$countryName, $zipCode"
        } ?: cityValue?.takeIf { it.isNotBlank() }?.let {
            // The city is resolved via regionalModel by cclCode, then by cityDisplayName.
            regionalModel?.cityList?.firstOrNull { city ->
                cityValue == city?.cclCode
            }?.displayName?.takeIf { display ->
                display.isNotNullOrBlank()
            }?.let { display ->
                "$countryName, $display"
            } ?: cityDisplayName?.takeIf { display ->
                display.isNotNullOrBlank()
            }?.let { display ->
                "$countryName, $cityDisplayName"
            } ?: run {
                // Used when neither source gives a non-blank city name.
                countryName
            }
        } ?: countryName
    }
}
