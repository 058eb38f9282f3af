/*
 * Binds a pickup locker as the user's pickup address, then reloads the order review with it. The
 * locker fields form one parameter map, used to create an address when none exists for the
 * locker's pickup id, or else to update the first existing one. The resulting address id, the
 * pickup service id and the locker's country code go into view-model state before the reload. A
 * failure in lookup, create or update ends refreshing and hands an error toast event to the action
 * delegate.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.api.response.getCheckoutErrorToastEvent
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal suspend fun CoroutineScope.bindAddress(
    model: OrderReviewViewModel,
    locker: Locker,
    order: Order,
    source: ShipToDataSource,
    pickupServiceId: String?
) {

    runCatching {
        model.orderReviewUIEffectState.setRefreshing()
        val addressApi =
            CheckoutKoinContext.get().scopeRegistry.rootScope.get<AddressApi>()
        // Missing locker fields become empty strings, and the locker name is sent as addressLine3.
        val params = mapOf(
            "addressLine1" to (locker.addressLine1 ?: ""),
            "addressLine2" to (locker.addressLine2 ?: ""),
            "addressLine3" to (locker.name ?: ""),
            "addressType" to "PickupAddress",
            "postalCode" to (locker.postalCode ?: ""),
            "city" to (locker.city ?: ""),
            "countryCode" to (locker.countryCode ?: ""),
            "pickupId" to (locker.pickupId ?: ""),
            "regionName" to (locker.regionName ?: ""),
            "phoneNumber" to (locker.telNumber ?: ""),
            "shippingServiceId" to (order.orderShippingServiceId ?: ""),
            "lockerInfo" to (locker.lockerInfo ?: "")
        )
        val pickupAddressList = addressApi.getAddressByPickupIdSuspend(pickupId = locker.pickupId ?: "")
        if (pickupAddressList.isEmpty()) {
            val idStr = addressApi.createAddressSuspend(params).string()

            Timber.i(
                "bindAddress: pickupAddress=$idStr",
            )
            // The body is the new id wrapped in quotes; strip the first and last character
            val pickupAddressId = if (idStr.length > 1) idStr.substring(1, idStr.length - 1) else null
            // A body of one character or less gives a null id, which still takes the success path.
            pickupAddressId
        } else {
            // Only the first match is updated; if its id is null, no update is sent and null flows
            // on as the id.
            val pickupAddressId = pickupAddressList.firstOrNull()?.addressId
            if (pickupAddressId != null) {
                addressApi.updateAddressSuspend(pickupAddressId, params)
            }

            pickupAddressId
        }
    }.onSuccess { pickupAddressId ->
        source.viewModel.orderReviewEffect.inSwitching.value = true
        model.setState {
            copy(
                shipToData = shipToData?.copy(countryCode = locker.countryCode),
                orderShippingServiceId = pickupServiceId,
                selectedPickupAddressId = pickupAddressId
            )
        }
        model.orderReviewUIEffectState.setRefreshed()
        // Only a successful reload switches the view to pickup.
        model.getOrderReviewR(true, true) { success, _ ->
            if (success) {
                source.viewModel.orderReviewEffect.switchToPickup()
            }
            source.viewModel.orderReviewEffect.inSwitching.value = false
        }

    }.onFailure {
        model.orderReviewUIEffectState.setRefreshed()
        source.viewModel.actionctionDelegate?.invoke(it.getCheckoutErrorToastEvent())
    }
}
