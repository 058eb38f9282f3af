/*
 * Handles the user picking a pickup address and decides which popup follows. Countries outside the
 * one-locker list go straight to the pickup map. For the others, all shipping methods for the
 * country are fetched and the pickup ones are counted. With exactly one pickup method, it becomes
 * the pending method and sets the order's service id. Everything else opens the pickup map.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.track.CheckoutEvents
import org.koin.core.component.get

internal suspend fun OrderReviewViewModelR.selectPickupAddress(
    data: ShippingAddress,
    shippingMethod: Cart.ShippingMethodV2,
    entry: NearbyLocationEntry
) {
    // A null oneLockerCountries list also takes this path and skips the network lookup.
    if (CheckoutEvents.oneLockerCountries?.contains(data.countryCode) != true) {
        pendingShippingAddress = data
        popupPickupAddressMap(data, shippingMethod, entry)
        return
    }

    try {
        onLoading.invoke()
        pendingShippingAddress = data
        val countryCode = data.countryCode ?: shippingCountryCode
        val enableILCheckoutFlowWithGenericZipCode =
            get<PrepayConfig>().enableILCheckoutFlowWithGenericZipCode(countryCode)
        val shippingMethodApi: ShippingMethodApi = get()
        val shippingMethods = shippingMethodApi.getAllMethodsByCountryCodeSuspend(
            countryCode,
            enableILCheckoutFlowWithGenericZipCode
        )
        val size =
            shippingMethods.filter { sm -> OrderReviewUtil.isPickupShippingMethod(sm?.serviceType, sm?.pickupDisplayType) }.size
        // A single pickup method is selected directly; otherwise the user picks on the map
        if (size == 1) {
            pendingShippingMethod = shippingMethods.firstOrNull {
                OrderReviewUtil.isPickupShippingMethod(it?.serviceType, it?.pickupDisplayType)
            }
            pendingShippingMethod?.let {
                orderShippingServiceId = it.serviceId
                shouldCheckCartAddress = false
            }
            // An address without an addressId opens the pickup map with the single converted
            // method. A saved address opens the nearby locker popup instead.
            if (data.addressId == null) {
                pendingShippingMethod?.let {
                    onPopupPickupAddressMap.invoke(
                        data,
                        Pair(OrderReviewViewModelR.convertShippingMethod(it), entry)
                    )
                }
            } else {
                popupNearbyLocker(data, pendingShippingMethod, entry)
            }
        } else {
            popupPickupAddressMap(data, shippingMethod, entry)
        }
        onLoaded.invoke()
    } catch (e: Throwable) {
        // Any failure, including the method lookup, falls back to the shipping info popup and
        // still clears the loading state.
        onPopupShippingInfo.invoke(data, entry)
        onLoaded.invoke()
    }
}
