/*
 * Runs the switch-to-pickup check chain. A SubmissionContext tagged "switchToPickup" with both
 * country codes goes to the model's CCL match check, whose callback starts the auto-ship check,
 * whose callback loads shipping methods for the selected country. The lookup therefore runs only
 * if both model callbacks are invoked. Loading is shown around the request and cleared on either
 * outcome, and pickup zones in the response are dispatched to the handler to open the map.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import java.util.concurrent.CancellationException

/**
 * Handles the CCL match check + auto-ship warning flow for the switch-to-pickup scenario.
 */
internal class SwitchToPickupCclCheck(
    private val currentCountryCode: String,
    private val selectedCountryCode: String,
    private val model: AddressViewModel,
    private val handler: CheckoutHandler
) {
    suspend fun run() {
        val context = SubmissionContext(
            scenario = "switchToPickup",
            currentCountryCode = currentCountryCode,
            selectedCountryCode = selectedCountryCode
        )
        model.checkCCLIsMatched(context, handler) { matchedContext ->
            model.checkAutoShipAvailableWithPickUp(matchedContext, handler) {
                // The lookup's postal code comes from the config's generic-zip setting for the
                // selected country, and the same value is later set on the map's address.
                val fixedZipCodeForIL =
                    CheckoutKoinContext.get().get<PrepayConfig>().enableILCheckoutFlowWithGenericZipCode(selectedCountryCode)
                // Cancellation is rethrown; any other failure just hides the loading state
                val result = try {
                    // Set inside the try so the flag is raised just before the request, and both
                    // result branches clear it again.
                    AddressModalEffects.setShowLoading(true)
                    Result.success(
                        CheckoutKoinContext.get().get<ShippingMethodApi>().getAllMethodsByCountryCodeSuspend(selectedCountryCode, fixedZipCodeForIL)
                    )
                } catch (e: CancellationException) {
                    // Rethrown so a cancelled coroutine stops here instead of turning into a
                    // failure result.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess { checkoutZones ->
                    AddressModalEffects.hideAddressLoading()
                    AddressModalEffects.setShowLoading(false)
                    // Only non-null pickup zones count; if none remain, loading is still cleared
                    // but no action is dispatched.
                    if (checkoutZones.filter { it -> it != null && it.isPickup() }.isNotEmpty()) {
                        handler.dispatch(
                            CheckoutAction.OpenMapFromAddressForm(
                                "ADDRESS_FORM",
                                checkoutZones.filter { it -> it != null && it.isPickup() },
                                ShippingAddress(
                                    countryCode = selectedCountryCode,
                                    postalCode = fixedZipCodeForIL
                                )
                            )
                        )
                    }
                }.onFailure {
                    // The error goes no further: the same two loading calls as on success run, and
                    // the flow ends.
                    AddressModalEffects.hideAddressLoading()
                    AddressModalEffects.setShowLoading(false)
                }
            }
        }
    }
}
