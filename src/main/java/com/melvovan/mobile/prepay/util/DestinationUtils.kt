/*
 * Opens the destination picker drawer and applies the user's choice. The choice is first written
 * into the shared shipping regional state, then synced through MyAccountService. The sync's
 * callback stores the city and zip preferences and may notify CartViewModel. Services come from
 * Koin root scopes at call time. Each entry point catches exceptions and reports them under
 * "Checkout" instead of throwing.
 */
package com.melvovan.mobile.prepay.util

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.carticl.domain.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.ui.views.SelectCountryDrawer
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

object DestinationUtils {
    private fun syncCclSettings(
        country: String,
        zipCode: String? = null,
        cityCode: String? = null,
        cityName: String? = null,
    ) {
        try {
            // Read before the sync call, so it compares against the account's country code as it
            // stands at that point.
            val destinationChanged = country == MelvoVanAccountManager.getCountryCode()

            val myAccountService = GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
            // Preference writes and the cart notification run inside the completion callback,
            // after the sync. The callback has its own try because it may run outside the outer
            // one.
            myAccountService.syncCountryCode(null, country, zipCode) {
                try {
                    PreferenceManager.setCclCityCode(cityCode)
                    PreferenceManager.getInstance().setStringValue("cityName", cityName)
                    PreferenceManager.getInstance().setStringValue("cclZipCode", zipCode)

                    if (destinationChanged) {
                        (cityCode ?: zipCode)?.let {
                            CheckoutKoinContext.get().scopeRegistry.rootScope.get<CartViewModel>()
                                .cclChanged(it)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("syncCclSettings\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("syncCclSettings", e, "Checkout")
        }
    }

    /**
     * Exposed as a static method so Java callers can use it without the object instance.
     */
    @JvmStatic
    fun openSelectCountryDrawer(
        fm: FragmentManager,
        countryName: String,
        cityName: String,
        cityCode: String,
        zipCode: String,
    ) {
        try {
            SelectCountryDrawer.newInstance(
                Bundle().apply {
                    putString("countryName", countryName)
                    putString("cityName", cityName)
                    putString("cityCode", cityCode)
                    putString("zipcode", zipCode)
                },
            )?.apply {
                callback = ::onDestinationChanged
                show(fm, SelectCountryDrawer::class.simpleName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSelectCountryDrawer", e, "Checkout")
        }
    }

    /**
     * Receives the drawer's selection. The shared regional state is updated before the account
     * sync, so the shared state holds the new choice even if the sync fails.
     */
    private fun onDestinationChanged(
        countryCode: String,
        countryName: String,
        cityValue: String,
        postalCode: String,
        cityDisplayName: String,
        isCityNeeded: Boolean,
        isZipCodeNeeded: Boolean,
    ) {
        try {
            SharedShippingRegionalInfo.reduce(
                ShippingRegionalIntent.SetShippingRegionalInfo {
                    try {
                        copy(
                            countryCode = countryCode,
                            countryName = countryName,
                            cityValue = cityValue,
                            cityDisplayName = cityDisplayName,
                            postalCode = postalCode,
                            isZipCodeNeeded = isZipCodeNeeded,
                            isCityNeeded = isCityNeeded,
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDestinationChanged\$lambda\$0", e, "Checkout")
                        // If the copy fails, the reducer yields null after the error is
                        // reported, and the current info is kept.
                        null
                    }
                },
            )

            // Only the fields the destination needs are passed on; for example, with isCityNeeded
            // false, the city code and name are null, so the cart is notified with the zip code.
            syncCclSettings(
                country = countryCode,
                zipCode = if (isZipCodeNeeded) postalCode else null,
                cityCode = if (isCityNeeded) cityValue else null,
                cityName = if (isCityNeeded) cityDisplayName else null,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestinationChanged", e, "Checkout")
        }
    }

    /**
     * The route depends only on login state and hasAddress. A logged-in user with an address goes
     * to changeShippingInfo, and every other case goes to changeCountryInfo.
     */
    fun changeDestination(
        fm: FragmentManager,
        hasAddress: Boolean,
        countryName: String,
        cityName: String?,
        cityCode: String?,
        zipCode: String?,
    ) {
        try {
            if (MelvoVanAccountManager.isLoggedIn() && hasAddress) {
                CartChangeShippingDestinationUtils.changeShippingInfo(fm)
            } else if (MelvoVanAccountManager.isLoggedIn()) {
                CartChangeShippingDestinationUtils.changeCountryInfo(fm)
            } else {
                CartChangeShippingDestinationUtils.changeCountryInfo(fm)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("changeDestination", e, "Checkout")
        }
    }
}
