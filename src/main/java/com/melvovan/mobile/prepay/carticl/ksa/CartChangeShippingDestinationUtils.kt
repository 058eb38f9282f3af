/*
 * Keeps a checkout shipping destination in step with the process-wide SharedShippingRegionalInfo
 * store: country, postal code, city and saved-address id. Incoming ShippingRegionalInfo values are
 * filled in from that store and may be matched to the user's default address.
 * updateShippingCountry compares a new value with the stored one. If they differ, it syncs country
 * and postal code with the account through a ShippingRegionalIntent before writing; if not, it
 * writes straight back. Opening the drawer is handed to CartChangeShippingInfoDrawer, and the two
 * suspend loaders fetch a country's validation, regional model and city list for it.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.getRegionalModelByCountryCode
import com.melvovan.mobile.prepay.carticl.domain.ShippingRegionalInfoApi
import com.melvovan.mobile.prepay.cart.helper.getZipCode
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.service.myaccount.RegionalResponse

import timber.log.Timber

object CartChangeShippingDestinationUtils {

    /**
     * Returns a copy of info whose address id, address list and loaded flag come from the shared
     * store, and whose regional model is looked up by info's own country code. With no stored
     * value, the id and list become null and isAddressLoaded becomes false.
     */
    @HandleException("Checkout")
    internal fun align(info: ShippingRegionalInfo): ShippingRegionalInfo? {
        val regionalModel =
            SharedShippingRegionalInfo.getRegionalModelByCountryCode(
                countryCode = info.countryCode
            )
        return info.copy(
            addressId = SharedShippingRegionalInfo.shippingRegionalInfo?.addressId,
            addressList = SharedShippingRegionalInfo.shippingRegionalInfo?.addressList,
            isAddressLoaded = SharedShippingRegionalInfo.shippingRegionalInfo?.isAddressLoaded ?: false,
            regionalModel = regionalModel
        )
    }

    /**
     * Fills in a missing address id from the default address. This happens only for a logged-in
     * user whose info has a null or blank address id; in every other case the input comes back
     * unchanged.
     */
    @HandleException("Checkout")
    internal fun matchDefaultAddress(shippingRegionalInfo: ShippingRegionalInfo): ShippingRegionalInfo? {
        if (MelvoVanAccountManager.isLoggedIn()) {
            if (shippingRegionalInfo.addressId.isNullOrBlank()) {
                // The default address is the first entry with isDefault == true. A null list, or a
                // list with no such entry, leaves defaultAddress null, which fails the
                // same-country check below.
                val defaultAddress =
                    shippingRegionalInfo.addressList?.firstOrNull { it.isDefault == true }
                // Only a default address in the same country as the info can be taken over.
                if (defaultAddress?.countryCode == shippingRegionalInfo.countryCode) {
                    // The postal code check runs first; the city check runs only for countries
                    // that need no zip code.
                    if (shippingRegionalInfo.isZipCodeNeeded) {
                        // Match postalCode
                        if (shippingRegionalInfo.postalCode?.getZipCode() == defaultAddress.postalCode?.getZipCode()) {
                            // Reached when both postal codes give the same getZipCode value. The
                            // shared store and the returned copy both get the default address id,
                            // so a later isShippingInfoChanged sees the same id on both sides.
                            SharedShippingRegionalInfo.setShippingRegionalInfo {
                                copy(addressId = defaultAddress.addressId)
                            }
                            return shippingRegionalInfo.copy(addressId = defaultAddress.addressId)
                        }
                    } else if (shippingRegionalInfo.isCityNeeded) {
                        // Match city
                        if (shippingRegionalInfo.cityValue == defaultAddress.city) {
                            // The city match compares cityValue with the address city as plain
                            // strings.
                            SharedShippingRegionalInfo.setShippingRegionalInfo {
                                copy(addressId = defaultAddress.addressId)
                            }
                            return shippingRegionalInfo.copy(addressId = defaultAddress.addressId)
                        }
                    } else {
                        // Both zipCode and city don't need,set the address
                        SharedShippingRegionalInfo.setShippingRegionalInfo {
                            // With neither zip code nor city required, a same-country default
                            // address is taken without further checks.
                            copy(addressId = defaultAddress.addressId)
                        }
                        return shippingRegionalInfo.copy(addressId = defaultAddress.addressId)
                    }
                }
            }
        }
        // Reached when logged out, when an address id is already set, or when no rule matched.
        return shippingRegionalInfo
    }

    /**
     * Opens the drawer with no arguments, so it starts on the address page when the stored info
     * has saved addresses.
     */
    @HandleException("Checkout")
    internal fun changeShippingInfo(fragment: CartSplitShipmentFragment) {
        CartChangeShippingInfoDrawer.changeShippingInfo(fragment = fragment)
    }

    /**
     * Opens the drawer on the country landing page even when saved addresses exist.
     */
    @HandleException("Checkout")
    internal fun changeCountryInfo(fragment: CartSplitShipmentFragment) {
        CartChangeShippingInfoDrawer.changeCountryInfo(fragment = fragment)
    }

    /**
     * True when any of country code, postal code, city value or address id differs from the stored
     * value. With nothing stored, every left side is null, so the result is false only if all four
     * fields of newCountry are null too.
     */
    @HandleException("Checkout")
    internal fun isShippingInfoChanged(newCountry: ShippingRegionalInfo): Boolean {
        with(SharedShippingRegionalInfo.shippingRegionalInfo) {
            return this?.countryCode != newCountry.countryCode ||
                    this?.postalCode != newCountry.postalCode ||
                    this?.cityValue != newCountry.cityValue ||
                    this?.addressId != newCountry.addressId
        }
    }

    /**
     * Case-insensitive check for "US" or "CA"; a null code gives false.
     */
    @HandleException("Checkout")
    private fun isNeedSyncPostalCode(countryCode: String?): Boolean {
        return "US".equals(countryCode, true) || "CA".equals(countryCode, true)
    }

    /**
     * Normalises the city, then either syncs the new destination with the account or stores it
     * directly, reporting through callback or fail.
     */
    @HandleException("Checkout")
    internal fun updateShippingCountry(
        newCountry: ShippingRegionalInfo,
        callback: ((CountryUpdateResult) -> Unit)? = null,
        fail: (() -> Unit)? = null
    ) {
        // Read before any write, so isCountryChanged below compares against the previous country.
        val shippingInfo = SharedShippingRegionalInfo.shippingRegionalInfo
        // The city is cleared only when both the info's own flag and isCityNeeded for its country
        // code say no city is needed.
        val needRemoveCity = !newCountry.isCityNeeded && !isCityNeeded(newCountry.countryCode)
        // In the kept-city branch, the city value goes to PreferenceManager at once, whatever the
        // later sync outcome.
        val regionalInfo = if (needRemoveCity) {
            // Reset city
            newCountry.copy(
                cityDisplayName = null,
                cityValue = null
            )
        } else {
            // store new city value to PreferenceManager.getCclCityCode();
            PreferenceManager.setCclCityCode(newCountry.cityValue)
            newCountry
        }
        // The comparison uses the city-normalised value, so a city reset to null counts as a
        // change when the stored city was set.
        if (isShippingInfoChanged(newCountry = regionalInfo)) {
            // Only country and postal code go into the sync request; regionalInfo reaches the
            // store only after success. Example: stored US/10001, new CA with another code, synced
            // true → store holds the CA value and callback gets isCountryChanged=true,
            // isShippingInfoChanged=true.
            SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SyncCclWithMyAccount(
                countryCode = regionalInfo.countryCode,
                postalCode = regionalInfo.postalCode
            ) { synced ->
                Timber.i("SyncCheckoutToCart syncCClWithMyAccount succeed: $synced")
                if (synced) {
                    SharedShippingRegionalInfo.setShippingRegionalInfo { regionalInfo }
                    callback?.invoke(
                        CountryUpdateResult(
                            isCountryChanged = regionalInfo.countryCode != shippingInfo?.countryCode,
                            isShippingInfoChanged = true
                        )
                    )
                } else {
                    // After a failed sync, the store keeps its previous value.
                    fail?.invoke()
                }
            })
        } else {
            // Even when nothing compared differs, the value is written, so fields outside the
            // comparison are still taken over; both result flags are false.
            SharedShippingRegionalInfo.setShippingRegionalInfo { regionalInfo }
            callback?.invoke(CountryUpdateResult(isCountryChanged = false, isShippingInfoChanged = false))
        }
    }

    @HandleException("Checkout")
    internal suspend fun loadCountryInfo(countryCode: String): Pair<NeedCityZipCodeResponse?, RegionalResponse?>? {
        // Only the validation call is wrapped. If it throws, the first element is null and the
        // regional model is still fetched.
        val validation = runCatching {
            ShippingRegionalInfoApi.getCityZipCodeValidation(countryCode = countryCode)
        }.getOrNull()
        val regionalModel =
            ShippingRegionalInfoApi.getRegionalModel(countryCode = countryCode)
        return Pair(validation, regionalModel)
    }

    /**
     * Returns the stored regional model with its city list replaced by the list fetched for
     * countryCode. When the store or its model is null, the safe call skips the fetch and gives
     * null.
     */
    @HandleException("Checkout")
    internal suspend fun loadCityInfo(countryCode: String): RegionalResponse? {
        return SharedShippingRegionalInfo.shippingRegionalInfo?.regionalModel?.copy(
            cityList = ShippingRegionalInfoApi.getCityList(
                countryCode = countryCode
            )
        )
    }
}
