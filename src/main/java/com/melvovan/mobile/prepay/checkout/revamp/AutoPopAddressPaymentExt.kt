/*
 * Extension checks on a LastPurchaseResponse that test whether its shipping or pickup address and
 * country still line up with the current account, and that classify how it was paid. matchHome and
 * matchPickup each combine three checks: the address id appears in the given address list, the
 * delivery type fits, and the purchase country equals the account's country code. The payment
 * helpers look only at the card id, account id and payment method strings of lastPurchase. Every
 * function catches any Exception, reports it to HandleExceptionUtils under its own name with the
 * "Checkout" tag, and returns false or null instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAliPayAutoDebitNaverPay
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isPaypal
import com.melvovan.mobile.prepay.payment.alipay.AliPayGateway
import com.melvovan.mobile.service.prepay.model.Address

// ----------------------------------------------------------------------------
// Match logic
// ----------------------------------------------------------------------------

fun LastPurchaseResponse.matchHome(addresses: List<Address>?): Boolean = try {
    // The && chain short-circuits, so a null or empty address list returns false before the
    // delivery type or country is checked.
    shippingAddressIdSaved(addresses) && isHomeDelivery() && matchCC()
} catch (e: Exception) { HandleExceptionUtils.handleException("matchHome", e, "Checkout"); false }

fun LastPurchaseResponse.matchPickup(addresses: List<Address>?): Boolean = try {
    pickupAddressIdSaved(addresses) && isPickup() && matchCC()
} catch (e: Exception) { HandleExceptionUtils.handleException("matchPickup", e, "Checkout"); false }

fun LastPurchaseResponse.isPickup(): Boolean = try {
    // Pickup depends only on the pickup id being present, so a purchase that also has a
    // shippingAddressId still counts as pickup.
    lastOrderPickupAddressId != null
} catch (e: Exception) { HandleExceptionUtils.handleException("isPickup", e, "Checkout"); false }

fun LastPurchaseResponse.isHomeDelivery(): Boolean = try {
    // Requiring a null pickup id means isPickup and isHomeDelivery can never both be true for the
    // same response.
    lastOrderPickupAddressId == null && lastPurchase?.shippingAddressId != null
} catch (e: Exception) { HandleExceptionUtils.handleException("isHomeDelivery", e, "Checkout"); false }

fun LastPurchaseResponse.shippingAddressIdSaved(
    addresses: List<Address>?,
): Boolean = try {
    // A null list gives null != null, which is false; a null shippingAddressId would match an
    // address whose addressId is null, but matchHome rules that case out through isHomeDelivery.
    addresses?.firstOrNull { address ->
        address.addressId == lastPurchase?.shippingAddressId
    } != null
} catch (e: Exception) { HandleExceptionUtils.handleException("shippingAddressIdSaved", e, "Checkout"); false }

fun LastPurchaseResponse.pickupAddressIdSaved(
    addresses: List<Address>?,
): Boolean = try {
    addresses?.firstOrNull { address ->
        address.addressId == lastOrderPickupAddressId
    } != null
} catch (e: Exception) { HandleExceptionUtils.handleException("pickupAddressIdSaved", e, "Checkout"); false }

fun LastPurchaseResponse.matchCC(): Boolean = try {
    // When lastPurchase is null, its countryCode is null, and the result depends on whether the
    // account code is also null.
    lastPurchase?.countryCode == MelvoVanAccountManager.getCountryCode()
} catch (e: Exception) { HandleExceptionUtils.handleException("matchCC", e, "Checkout"); false }

// ----------------------------------------------------------------------------
// Payment helpers
// ----------------------------------------------------------------------------

fun LastPurchaseResponse.getPaymentMethod(): String? = try {
    lastPurchase?.paymentMethod
} catch (e: Exception) { HandleExceptionUtils.handleException("getPaymentMethod", e, "Checkout"); null }

fun LastPurchaseResponse.isCreditCard(): Boolean = try {
    // isNullOrBlank counts an empty or whitespace-only card id as no card.
    lastPurchase?.creditCardId.isNullOrBlank().not()
} catch (e: Exception) { HandleExceptionUtils.handleException("isCreditCard", e, "Checkout"); false }

fun LastPurchaseResponse.isAccount(): Boolean = try {
    // An account payment needs all of these: no card id, a non-blank account id and method, and a
    // method that is neither PayPal nor either AliPay form; isPaypal() != true treats a null
    // result as not PayPal.
    lastPurchase?.creditCardId.isNullOrBlank() &&
        lastPurchase?.paymentAccountId.isNullOrBlank().not() &&
        lastPurchase?.paymentMethod.isNullOrBlank().not() &&
        lastPurchase?.paymentMethod?.isPaypal() != true &&
        !AliPayGateway.isAliPayPaymentMethod(lastPurchase?.paymentMethod) &&
        !lastPurchase?.paymentMethod.isAliPayAutoDebitNaverPay()
} catch (e: Exception) { HandleExceptionUtils.handleException("isAccount", e, "Checkout"); false }

fun LastPurchaseResponse.isExternalPay(): Boolean = try {
    // This is true for any non-blank method string, so it can be true together with isCreditCard
    // or isAccount.
    lastPurchase?.paymentMethod.isNullOrBlank().not()
} catch (e: Exception) { HandleExceptionUtils.handleException("isExternalPay", e, "Checkout"); false }
