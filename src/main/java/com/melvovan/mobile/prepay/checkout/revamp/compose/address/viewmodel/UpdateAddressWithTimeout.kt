/*
 * Updates an address under a 15-second limit, picking the endpoint by whether the map carries a
 * verificationState. For a default address it then patches the customer preferences with this
 * address id. The update's response is returned whatever the patch outcome.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.Response

/**
 * Wraps the updateAddress API call with a 15-second timeout and post-update default
 * address patch.
 */
internal class UpdateAddressWithTimeout(
    private val param: Map<String, String>,
    private val addressId: String,
    private val isDefault: Boolean,
    private val model: AddressViewModel
) {
    suspend fun run(): Response<Void?> {
        // The 15000 ms limit covers both the update and the default patch; exceeding it throws a
        // TimeoutCancellationException out of run.
        return withTimeout(15000) {
            val address = param
            val verificationState = address["verificationState"]
            val coreApi = CheckoutKoinContext.get().get<AddressApi>()
            // A missing or blank verificationState selects the unverified endpoint; its result is
            // asserted non-null, so a null response throws.
            val result = if (verificationState.isNullOrBlank()) {
                coreApi.updateAddressWithoutVerification(addressId, param)!!
            } else {
                coreApi.updateAddressWithVerification(addressId, param)
            }
            if (isDefault) {
                // A failed default-address patch does not fail the update; cancellation still propagates
                try {
                    val coreApi = CheckoutKoinContext.get().get<AddressApi>()
                    val defaultAddress =
                        SecureCheckoutApiInterfaceV3.CustomerPreferences()
                    defaultAddress.defaultAddressId = addressId
                    coreApi.patchDefaultAddressToCustomerPreferences(defaultAddress)
                } catch (e: CancellationException) {
                    // A timeout hit during the patch is also a CancellationException, so it
                    // escapes here instead of being swallowed.
                    throw e
                } catch (e: Throwable) {
                }
            }
            result
        }
    }
}
