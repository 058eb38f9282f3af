package com.melvovan.mobile.prepay.carticl.domain

import androidx.fragment.app.FragmentManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.CartAddressPayload
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.ui.composables.CartChangeShippingInfoDrawer
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.service.myaccount.RegionalResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import timber.log.Timber
import com.melvovan.mobile.prepay.ShippingRegionalState

/**
 * Logic for the "Change shipping destination" flow.
 *
 * Covers country info loading, address id alignment, shipping info change detection,
 * and country update with sync orchestration.
 */
object CartChangeShippingDestinationUtils {

    /**
     * Returns a copy whose addressId matches the one of the shared shipping info.
     */
    internal fun align(info: ShippingRegionalInfo): ShippingRegionalInfo {
        return try {
            info.copy(addressId = SharedShippingRegionalInfo.shippingRegionalInfo?.addressId)
        } catch (e: Exception) {
            // On failure the info is returned as given, not aligned.
            HandleExceptionUtils.handleException("align\$checkout_release", e, "Checkout")
            info
        }
    }

    /**
     * Opens the change shipping info drawer.
     */
    internal fun changeShippingInfo(manager: FragmentManager) {
        try {
            CartChangeShippingInfoDrawer.changeShippingInfo(manager)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("changeShippingInfo\$checkout_release", e, "Checkout")
        }
    }

    /**
     * Opens the change country info drawer.
     */
    internal fun changeCountryInfo(manager: FragmentManager) {
        try {
            CartChangeShippingInfoDrawer.changeCountryInfo(manager)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("changeCountryInfo\$checkout_release", e, "Checkout")
        }
    }

    /**
     * Checks if any shipping region field differs from the current shared shipping info.
     * @return `true` if the country code, postal code, city value or address id changed.
     */
    internal fun isShippingInfoChanged(newCountry: ShippingRegionalInfo): Boolean {
        return try {
            SharedShippingRegionalInfo.shippingRegionalInfo?.run {
                countryCode != newCountry.countryCode ||
                        postalCode != newCountry.postalCode ||
                        cityValue != newCountry.cityValue ||
                        addressId != newCountry.addressId
            } ?: true // with no shared info yet, any new country counts as a change
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isShippingInfoChanged\$checkout_release", e, "Checkout")
            // A failed comparison reports no change, which sends updateShippingCountry down the
            // no-sync path.
            false
        }
    }

    /**
     * Core country update orchestration.
     *
     * Branches based on shipping region fields changed:
     * 1. Fields changed -> sync with my account -> on success commit + notify, otherwise [fail]
     * 2. Fields unchanged -> commit city preference + notify
     *
     * @param newCountry The new country selected by the user.
     * @param callback Notifies caller with [CountryUpdateResult] after update completes.
     * @param fail Invoked when the sync does not succeed.
     */
    internal fun updateShippingCountry(
        newCountry: ShippingRegionalInfo,
        callback: ((CountryUpdateResult) -> Unit)? = null,
        fail: (()->Unit)? = null
    ) {
        try {
            // Captured before any reduce call, so that after a successful sync it still holds the
            // pre-update country and isCountryFieldChanged compares against the old value.
            val cachedRegionalInfo = SharedShippingRegionalInfo.shippingRegionalInfo

            // City is needed when the selection says so or the country requires it.
            val selectedCityNeeded = if (newCountry.isCityNeeded) true else isCityNeeded(newCountry.countryCode)

            // Shadows the parameter, so every later step, including the change check and the sync
            // lambda, sees the city-stripped copy and never the raw selection.
            val newCountry = if (selectedCityNeeded) newCountry else newCountry.copy(
                cityValue = null,
                cityDisplayName = null
            )

            // Fields changed -> sync with my account first.
            if (isShippingInfoChanged(newCountry)) {
                SharedShippingRegionalInfo.reduce(
                    ShippingRegionalIntent.SyncCclWithMyAccount(
                        countryCode = newCountry.countryCode,
                        postalCode = newCountry.postalCode
                    ) { isSyncSuccess ->
                        try {
                            if (isSyncSuccess) {
                                // Runs before the new info is committed, so the payload is built
                                // while the shared state still holds the previous address and
                                // scene values that it reads back.
                                createCartPayload(newCountry)
                                commitCityPreference(selectedCityNeeded, newCountry)
                                SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalInfo { newCountry })
                                callback?.invoke(
                                    CountryUpdateResult(
                                        isCountryChanged = newCountry.countryCode != cachedRegionalInfo?.countryCode,
                                        isShippingInfoChanged = true,
                                    )
                                )
                            } else {
                                //sync failed
                                fail?.invoke()
                            }
                        } catch (e: Exception) {
                            // An exception here is reported but neither callback nor fail is
                            // invoked, so the caller gets no result for this update.
                            HandleExceptionUtils.handleException("updateShippingCountry\$lambda\$0", e, "Checkout")
                        }
                    }
                )
                // Returns without touching the shared info or the callback; both happen only
                // inside the sync result lambda, and a failed sync leaves the shared info
                // unchanged and calls only fail.
                return
            }

            // Fields unchanged: only the city preference is committed, no sync needed.
            commitCityPreference(selectedCityNeeded, newCountry)
            // Also runs when nothing changed, so non-compared fields such as cityDisplayName still
            // replace the shared copy.
            SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalInfo { newCountry })

            callback?.invoke(
                CountryUpdateResult(
                    isCountryChanged = false,
                    isShippingInfoChanged = false,
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateShippingCountry\$checkout_release", e, "Checkout")
        }
    }

    private fun createCartPayload(pendingShippingInfo: ShippingRegionalInfo){
        try {
            // The service id and scene are carried over from the current payload, so they survive
            // a destination change; both stay null when no payload exists yet.
            val cachedShippingServiceId = SharedShippingRegionalInfo.shippingRegionalState.cartAddressPayload?.shippingServiceId
            val cachedScene = SharedShippingRegionalInfo.shippingRegionalState.cartAddressPayload?.scene

            Timber.tag("CartManagerShipping").i("createCartPayload scene: %s",cachedScene)

            // Scene 2 keeps the address id together with the region fields.
            if(cachedScene==2){
                SharedShippingRegionalInfo.reduce(
                    ShippingRegionalIntent.SetShippingRegionalState {
                        copy(cartAddressPayload = CartAddressPayload(
                            addressId = pendingShippingInfo.addressId,
                            countryCode = pendingShippingInfo.countryCode,
                            zipCode = pendingShippingInfo.postalCode,
                            city = pendingShippingInfo.cityValue,
                            shippingServiceId = cachedShippingServiceId,
                            scene = cachedScene,
                        ))
                    }
                )
            }else if(pendingShippingInfo.addressId.isNotNullOrBlank()){
                SharedShippingRegionalInfo.reduce(
                    ShippingRegionalIntent.SetShippingRegionalState {
                        copy(cartAddressPayload = CartAddressPayload(
                            addressId = pendingShippingInfo.addressId,
                            shippingServiceId = cachedShippingServiceId,
                            scene = cachedScene
                        ))
                    }
                )
            }else{
                SharedShippingRegionalInfo.reduce(
                    ShippingRegionalIntent.SetShippingRegionalState {
                        copy(
                            cartAddressPayload = CartAddressPayload(
                                countryCode = pendingShippingInfo.countryCode,
                                zipCode = pendingShippingInfo.postalCode,
                                city = pendingShippingInfo.cityValue,
                                shippingServiceId = cachedShippingServiceId,
                                scene = cachedScene,
                            ))
                    }
                )
            }
        }catch(e: Exception){
            HandleExceptionUtils.handleException("createCartPayload", e, "Checkout")
        }
    }

    /** Commits the city preference based on whether the selected country needs a city. */
    private fun commitCityPreference(isCityNeeded: Boolean, info: ShippingRegionalInfo) {
        try {
            if (isCityNeeded) {
                PreferenceManager.setCclCityCode(info.cityValue)
                PreferenceManager.getInstance().setStringValue("cityName", info.cityDisplayName)
            } else {
                // A country that needs no city clears both stored values, so a city from an
                // earlier country is not kept.
                PreferenceManager.setCclCityCode(null)
                PreferenceManager.getInstance().setStringValue("cityName", null)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("commitCityPreference", e, "Checkout")
        }
    }

    /**
     * Loads all three country-level data sources concurrently:
     * 1. cityZipCodeValidation (NeedCityZipCodeResponse)
     * 2. getRegionalModel (RegionalResponse, falling back to the cached model, then an empty one)
     * 3. getCityList (used to populate RegionalResponse.regionalList)
     */
    internal suspend fun loadCountryInfo(countryCode: String): Pair<NeedCityZipCodeResponse?, RegionalResponse> = coroutineScope {
        val cachedRegional = SharedShippingRegionalInfo.shippingRegionalState.regionalModel
        // All three requests start at once; the awaits below only order the collection of results,
        // not the calls.
        val validationDeferred = async { ShippingRegionalInfoApi.getCityZipCodeValidation(countryCode) }
        val regionalDeferred = async {
            val apiRegional = ShippingRegionalInfoApi.getRegionalModel(countryCode)
            // A null API result falls back to the model cached before the call, and to an empty
            // response when neither exists.
            apiRegional ?: cachedRegional ?: RegionalResponse()
        }
        val citiesDeferred = async { ShippingRegionalInfoApi.getCityList(countryCode) }

        val cityZipCodeValidation = validationDeferred.await()
        val regionalResponse = regionalDeferred.await()
        val cityListResponse = citiesDeferred.await()
        // The city list always replaces cityList, whichever source the regional model came
        // from.
        val resolvedRegional = regionalResponse.copy(cityList = cityListResponse)
        Pair(cityZipCodeValidation, resolvedRegional)
    }
}
