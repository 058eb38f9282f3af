/*
 * Keeps the checkout's shipping destination as an immutable data class and turns it into display
 * text. create() builds a first instance from the account's country code, the country name in
 * CclPrefs, the saved city code and the synced zip code. plus() then adds a loaded address list
 * through copy(). needUpdateDestination reports whether the required city or zip data is missing
 * or has errors. Three formatting methods choose between address line, city and postal code, each
 * in its own order, and look city names up in SharedShippingRegionalInfo.palRegionalModel. Each
 * method except plus catches exceptions, reports them to HandleExceptionUtils under "Checkout",
 * and returns false or null.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.domain.ZipCodeSyncHelper
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.model.Address
import org.koin.core.context.GlobalContext

data class ShippingRegionalInfo(
    val selectedShippingMethod: ShippingMethod? = null,
    val countryCode: String = "",
    val countryName: String = "",
    val cityValue: String? = null,   //Which corresponds to cclCode
    val cityDisplayName: String? = null,
    val shippingServiceId: String? = null,
    val postalCode: String? = null,
    val isZipCodeNeeded: Boolean = false,
    val isCityNeeded: Boolean = false,
    val eddMsg: String? = null,
    val zipCodeErrors: List<String>? = null,
    val shippingMessage:String? = null,
    val addressId: String? = null,
    val countryGeneralDescription: String? = null,
    val addressLine: String? = null,
    val addressList: List<Address>? = null,
    val updateShippingServiceId: String? = null,
    val isAddressLoaded: Boolean = false,
    val regionalModel: RegionalResponse? = null,
) {
    /**
     * Keeps the addresses only while the user is logged in, and sets isAddressLoaded only when the
     * flag is exactly true. For example, (true, [a]) while logged out gives addressList null and
     * isAddressLoaded true. A null pair gives null and false.
     */
    operator fun plus(addressInfo: Pair<Boolean, List<Address>>?): ShippingRegionalInfo? {
        return copy(
            addressList = if (MelvoVanAccountManager.isLoggedIn()) addressInfo?.second else null,
            isAddressLoaded = addressInfo?.first == true
        )
    }

    /**
     * Blank strings do not count as missing, only null does. For example, isZipCodeNeeded true,
     * postalCode "12345" and zipCodeErrors ["bad"] returns true. An empty error list returns
     * false.
     */
    fun needUpdateDestination(): Boolean {
        try {
            return (isCityNeeded && cityValue == null) ||
                    (isZipCodeNeeded && postalCode == null) ||
                    (isZipCodeNeeded && zipCodeErrors != null && zipCodeErrors!!.isNotEmpty())
        } catch(e: Exception) { HandleExceptionUtils.handleException("needUpdateDestination", e, "Checkout"); return false }
    }

    fun getShippingInfoForHome(): String? {
        try {
            // A non-blank first address line in the shared address takes priority over every field
            // of this instance.
            val shippingAddress = SharedShippingRegionalInfo.address
            if (!shippingAddress?.addressLine1.isNullOrBlank()) {
                return shippingAddress?.addressLine1
            }

            // The city branch checks isCityNeeded against the account's country code, not this
            // instance's countryCode. When it fails, a stored city is skipped and the postal code
            // is tried next.
            return if (!cityValue.isNullOrBlank() && isCityNeeded(MelvoVanAccountManager.getCountryCode())) {
                // Matches cityValue against cclCode in the shared regional city list. If no
                // display name is found there, it falls back to cityDisplayName and then to the
                // bare countryName.
                val cityName =
                    SharedShippingRegionalInfo.palRegionalModel?.cityList?.firstOrNull { it?.cclCode == cityValue }?.displayName
                if (cityName != null && cityName.isNotNullOrBlank()) {
                    "$countryName, $cityName"
                } else if (cityDisplayName != null && cityDisplayName!!.isNotNullOrBlank()) {
                    "$countryName, $cityDisplayName"
                } else {
                    countryName
                }
            } else if (postalCode?.isNotNullOrBlank() == true) {
                val zipCode =
                    if (countryCode.equals("US", true)) {
                        // The US check ignores case, and the code is cut to five characters. For
                        // example, "94105-1234" becomes "94105", and "Us" is treated the same way.
                        postalCode.take(5)
                    } else {
                        postalCode
                    }
                "$countryName, $zipCode"
            } else {
                countryName
            }
        } catch(e: Exception) { HandleExceptionUtils.handleException("getShippingInfoForHome", e, "Checkout"); return null }
    }

    fun getShippingInfo(): String? {
        try {
            // The order here is addressLine, then city with no country check, then postal code,
            // then country name.
            return if (!addressLine.isNullOrBlank()) {
                addressLine
            } else if (!cityValue.isNullOrBlank()) {
                val cityName =
                    SharedShippingRegionalInfo.palRegionalModel?.cityList?.firstOrNull { it?.cclCode == cityValue }?.displayName
                if (cityName != null && cityName.isNotNullOrBlank()) {
                    "$countryName, $cityName"
                } else if (cityDisplayName != null && cityDisplayName!!.isNotNullOrBlank()) {
                    "$countryName, $cityDisplayName"
                } else {
                    countryName
                }
            } else if (postalCode?.isNotNullOrBlank() == true) {
                val zipCode =
                    if (countryCode.equals("US", true)) {
                        postalCode.take(5)
                    } else {
                        postalCode
                    }
                "$countryName, $zipCode"
            } else {
                countryName
            }
        } catch(e: Exception) { HandleExceptionUtils.handleException("getShippingInfo", e, "Checkout"); return null }
    }

    fun getEstimatedShippingInfo(): String? {
        try {
            // The order is reversed from getShippingInfo: postal code comes before city, so an
            // instance that has both shows the zip.
            return when {
                postalCode?.isNotNullOrBlank() == true -> {
                    val zipCode =
                        if (countryCode.equals("US", true)) {
                            postalCode.take(5)
                        } else {
                            postalCode
                        }
                    "$countryName, $zipCode"
                }
                !cityValue.isNullOrBlank() -> {
                    val cityName =
                        SharedShippingRegionalInfo.palRegionalModel?.cityList?.firstOrNull { it?.cclCode == cityValue }?.displayName
                    if (cityName != null && cityName.isNotNullOrBlank()) {
                        "$countryName, $cityName"
                    } else if (cityDisplayName != null && cityDisplayName!!.isNotNullOrBlank()) {
                        "$countryName, $cityDisplayName"
                    } else {
                        countryName
                    }
                }
                else -> {
                    countryName
                }
            }
        } catch(e: Exception) { HandleExceptionUtils.handleException("getEstimatedShippingInfo", e, "Checkout"); return null }
    }

    companion object {
        fun create(): ShippingRegionalInfo? {
            try {
                // If no country code is stored, !! throws; the exception is caught and create
                // returns null.
                val countryCode = MelvoVanAccountManager.getCountryCode()!!
                val cclPrefs = GlobalContext.get().get<CclPrefs>()
                val countryName = cclPrefs.countryName ?: ""
                val savedCityCode = PreferenceManager.getCclCityCode()
                // The zip code is read for this account's country code.
                val shippingZipCode = ZipCodeSyncHelper.getCCLZipCode(countryCode)

                // All other fields keep their defaults, so isCityNeeded and isZipCodeNeeded stay
                // false until a later copy sets them. Until then needUpdateDestination returns
                // false.
                return ShippingRegionalInfo(
                    cityValue = savedCityCode,
                    countryCode = countryCode,
                    countryName = countryName,
                    postalCode = shippingZipCode
                )
            } catch(e: Exception) { HandleExceptionUtils.handleException("create", e, "Checkout"); return null }
        }
    }
}
