/*
 * Loads nearby pickup lockers for a shipping address and packs them, with the address and shipping
 * method, into a PickupActionData of type ShowNearbyPickup. The locker API is resolved from the
 * root Koin scope only after a 2-second delay. Cancellation during the delay or the call
 * propagates to the caller.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.PickupActionData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.PickupActionType
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import timber.log.Timber

class ShipToRepository : CheckoutComponent {
    suspend fun getNearbyPickupData(
        address: ShippingAddress,
        shippingMethodModel: ShippingMethodModel,
        defaultShippingCountryCode: String
    ): PickupActionData {
        // The address's own country code wins, and the default is used only when it is null.
        val countryCode = address.countryCode ?: defaultShippingCountryCode
        val output =  runCatching {
            // A missing or blank id returns an empty list without the delay and API call.
            if (address.addressId == null || address.addressId.toString().isBlank()){
                return@runCatching emptyList<Locker>()
            }
            delay(2000)
            // A null serviceName is sent as an empty string. The trailing data may hold null
            // entries.
            CheckoutKoinContext.get().scopeRegistry.rootScope.get<CheckoutPALApi>(
                clazz = CheckoutPALApi::class,
                qualifier = null,
                parameters = null
            ).getNearbyLockers(shippingMethodModel.serviceName?:"",countryCode,address.addressId.toString(),).data
        }.also {
            // Failures other than cancellation are only logged; getOrNull below turns them into a null locker list.
            it.exceptionOrNull()?.let {
                errorInfo ->
                if (errorInfo is CancellationException) throw errorInfo
                Timber.e("getNearbyPickupData error: $errorInfo")
            }
        }
        
        // The locker list is empty for a missing id, null after a failure, and otherwise stripped
        // of null entries, so callers can tell these cases apart.
        return PickupActionData(PickupActionType.ShowNearbyPickup.type, output.getOrNull()?.filterNotNull(), address, shippingMethodModel)
    }
}
