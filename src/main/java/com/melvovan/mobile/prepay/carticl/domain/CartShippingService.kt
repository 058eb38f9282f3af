/*
 * Keeps the cart store's shipping region and the shared shipping-regional state matched to the
 * account's country code and the CCL zip and city preferences. init builds a fresh address
 * payload, copies the aligned region into both states, then subscribes to login and preference
 * changes. A login re-checks the region, and a logout clears the cart store. A
 * SyncCountryNameEvent rebuilds or re-copies the payload. Every public and private step catches
 * its own exceptions and reports them under the "Checkout" tag, so a failure leaves the earlier
 * state in place instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.postpay.preferences.UserPreferencesManager
import com.melvovan.mobile.prepay.CartAddressPayload
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.context.GlobalContext
import timber.log.Timber
import com.melvovan.mobile.prepay.ShippingRegionalState

class CartShippingService {

    /**
     * Set only when a login arrives while the last cart load succeeded. It is read and cleared in
     * one step by consumeLoadingPendingForNextLoad.
     */
    private val loadingPendingForNextLoad = AtomicBoolean(false)

    /**
     * The payload is built before the shipping info is copied, and both happen before the
     * observers start. Each observer drops its first value after distinctUntilChanged, so only
     * later changes trigger work.
     */
    fun init() {
        try {
            createCartPayload()
            updateCartShippingInfo()
            observeLoginState()
            observeUserPreferences()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    /**
     * getAndSet returns true at most once per login that set the flag. A second call returns false
     * until the flag is set again.
     */
    fun consumeLoadingPendingForNextLoad(): Boolean {
        return try {
            loadingPendingForNextLoad.getAndSet(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("consumeLoadingPendingForNextLoad", e, "Checkout")
            false
        }
    }

    /**
     * Replaces the shared shipping info with CartChangeShippingDestinationUtils.align applied to a
     * default ShippingRegionalInfo. If that throws, the reducer lambda yields null.
     */
    fun resetShippingInfo() {
        try {
            SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalInfo {
                try {
                    CartChangeShippingDestinationUtils.align(ShippingRegionalInfo())
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("resetShippingInfo\$lambda\$0", e, "Checkout")
                    null
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetShippingInfo", e, "Checkout")
        }
    }

    /**
     * Returns the CCL city code only when isCityNeeded holds for the account's country. Otherwise
     * it returns null.
     */
    fun getSelectedCity(): String? {
        return try {
            val countryCode = MelvoVanAccountManager.getCountryCode()
            if (isCityNeeded(countryCode)) PreferenceManager.getCclCityCode() else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedCity", e, "Checkout")
            null
        }
    }

    private fun observeLoginState() {
        MelvoVanAccountManager.loginStateObservable
            .distinctUntilChanged()
            .skip(1)
            .compose(schedulers())
            .subscribe { isLogin ->
                if (isLogin.not()) {
                    // A logout wipes the whole cart store state.
                    CartComponents.store.clearState()
                } else {
                    // The region is re-synced before the load state is inspected.
                    syncShippingRegion()
                    // A successful earlier load is reloaded on the next load; a failed one is shown as loading
                    if (CartComponents.store.uiState.loadState is DataState.Success) {
                        loadingPendingForNextLoad.set(true)
                    }
                    if (CartComponents.store.uiState.loadState is DataState.Error) {
                        CartComponents.store.setState { copy(dataState = DataState.Loading) }
                    }
                }
            }
    }

    /**
     * UserPreferencesManager is resolved from the Koin root scope when init runs. Only
     * SyncCountryNameEvent values cause work, and every other preference event is ignored.
     */
    private fun observeUserPreferences() {
        GlobalContext.get().scopeRegistry.rootScope
            .get<UserPreferencesManager>()
            .preferencesObservable
            .distinctUntilChanged()
            .skip(1)
            .compose(schedulers())
            .subscribe { prefEvent ->
                if (prefEvent is SyncCountryNameEvent) {
                    Timber.tag("CartManagerShipping")
                        .i("noDelay prefEvent change: %s, countryCode: %s", prefEvent, MelvoVanAccountManager.getCountryCode())
                    syncCartAddressPayload()
                }
            }
    }

    /**
     * Compares the region stored in the cart with the current account and CCL values. The payload
     * is rebuilt only on a difference, but the shipping info is always realigned afterward.
     */
    private fun syncShippingRegion() {
        try {
            val shippingRegionalInfo = CartComponents.store.uiState.shippingRegionalInfo
            val countryCode = MelvoVanAccountManager.getCountryCode()
            val cclZipCode = ZipCodeSyncHelper.getCCLZipCode()
            val cclCityCode = PreferenceManager.getCclCityCode()
            val isCountryChanged = shippingRegionalInfo.countryCode != countryCode
            // A postal code difference counts only when ZipCodeSyncHelper says a zip code is
            // needed. The city check below is likewise gated by isCityNeeded.
            val isPostalCodeChanged = !ZipCodeSyncHelper.isSameZipCode(shippingRegionalInfo.postalCode, cclZipCode)
                            && ZipCodeSyncHelper.isZipCodeNeeded()
            val isCityChanged = shippingRegionalInfo.cityValue != cclCityCode && isCityNeeded(MelvoVanAccountManager.getCountryCode())

            // For example, if the cart holds country "A" and the account now reports "B",
            // isCountryChanged is true, so the payload is rebuilt with scene INIT before step 124.
            if (isCountryChanged || isPostalCodeChanged || isCityChanged) {
                Timber.tag("CartManagerShipping").i("syncShippingRegion, country changed: %s, postalCode changed: %s, city changed: %s",
                        isCountryChanged, isPostalCodeChanged, isCityChanged)
                createCartPayload()
            }
            updateCartShippingInfo()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("syncShippingRegion", e, "Checkout")
        }
    }

    private fun syncCartAddressPayload() {
        try {
            val scene = SharedShippingRegionalInfo.shippingRegionalState.cartAddressPayload?.scene
            Timber.tag("CartManagerShipping").i("syncShippingRegion scene: %s", scene)
            // True only for a non-null scene of 1 or more. In that case the existing payload keeps
            // its fields but is passed to the reducer as a new instance. A null or smaller scene
            // gets a payload rebuilt from CCL values.
            if (scene?.takeIf { it >= 1 } != null) {
                SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalState {
                    try {
                        copy(cartAddressPayload = cartAddressPayload?.copy())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("syncCartAddressPayload\$lambda\$1", e, "Checkout")
                        null
                    }
                })
            } else {
                SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalState {
                    try {
                        copy(cartAddressPayload = createPayloadAlignWithCCL())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("syncCartAddressPayload\$lambda\$2", e, "Checkout")
                        null
                    }
                })
            }
            // Scene 1 skips the manual update of the cart's shipping info
            if (scene != 1) {
                updateCartShippingInfo()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("syncCartAddressPayload", e, "Checkout")
        }
    }

    /**
     * Replaces the shared payload with one rebuilt from the account and CCL values.
     */
    private fun createCartPayload() {
        try {
            SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalState {
                try {
                    copy(cartAddressPayload = createPayloadAlignWithCCL())
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createCartPayload\$lambda\$0", e, "Checkout")
                    null
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createCartPayload", e, "Checkout")
        }
    }

    private fun updateCartShippingInfo() {
        try {
            // The cart store is written first from the shared info as aligned at this moment. On
            // failure the lambda returns this, so the store state is unchanged.
            CartComponents.store.setState {
                try {
                    copy(shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalState.shippingRegionalInfo.alignWithCCL())
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateCartShippingInfo\$lambda\$0", e, "Checkout")
                    this
                }
            }
            // The shared info is then aligned the same way, so both states carry the same country,
            // postal code and city.
            SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalInfo {
                try {
                    alignWithCCL()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateCartShippingInfo\$lambda\$1", e, "Checkout")
                    null
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCartShippingInfo", e, "Checkout")
        }
    }

}

/**
 * Overwrites country, postal code and city with the current account and CCL values. The city
 * becomes null when the country does not need one, and every other field is kept.
 */
private fun ShippingRegionalInfo.alignWithCCL(): ShippingRegionalInfo {
    val countryCode = MelvoVanAccountManager.getCountryCode()
    return copy(
        countryCode = countryCode,
        postalCode = ZipCodeSyncHelper.getCCLZipCode(countryCode),
        cityValue = if (isCityNeeded(countryCode)) PreferenceManager.getCclCityCode() else null,
    )
}

/**
 * Only shippingServiceId is taken from the previous payload, and it is null when there was no
 * payload. The scene is always reset to INIT.
 */
private fun ShippingRegionalState.createPayloadAlignWithCCL(): CartAddressPayload {
    val info = shippingRegionalInfo.alignWithCCL()
    return CartAddressPayload(
        countryCode = info.countryCode,
        zipCode = info.postalCode,
        city = info.cityValue,
        shippingServiceId = cartAddressPayload?.shippingServiceId,
        scene = CartAddressPayload.INIT,
    )
}
