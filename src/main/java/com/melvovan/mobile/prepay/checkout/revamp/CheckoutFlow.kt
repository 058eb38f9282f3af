package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The flow kind plus display details for the card and email.
 */
data class CheckoutFlow(
    val kind: Kind,
    /** Whether the delivery address may be changed in this flow. */
    val isAddressEditable: Boolean = true,
    val cardType: String? = null,
    val cardLastFour: String? = null,
    val email: String? = null,
) {
    /** Always true for the standard flow; express flows only while the address is editable. */
    val isFlowEditable: Boolean
        get() = try {
            // Any non-Standard kind is express, so this reduces to isAddressEditable for PayPal
            // and GooglePay.
            if (kind != Kind.Standard) {
                isExpress && isAddressEditable
            } else {
                true
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("isFlowEditable", e, "Checkout"); false }

    /** Items stay editable in the standard flow, and in PayPal only while the
     *  address is editable; GooglePay never allows item edits. */
    val isItemEditable: Boolean
        get() = try {
            if (kind != Kind.Standard) {
                // GooglePay is never PayPal, so it always yields false here whatever
                // isAddressEditable says.
                isPayPal && isAddressEditable
            } else {
                true
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("isItemEditable", e, "Checkout"); false }

    enum class Kind { Standard, PayPal, GooglePay }

    /**
     * The getters only return the backing field, so they hold these instances and are not null in
     * practice; the nullable type still forces callers to handle null.
     */
    companion object {
        /** Shared instances of each flow with default settings. */
        val Standard: CheckoutFlow? = CheckoutFlow(kind = Kind.Standard)
            get() = try {
                field
            } catch (e: Exception) { HandleExceptionUtils.handleException("getStandard", e, "Checkout"); null }
        val PayPal: CheckoutFlow? = CheckoutFlow(kind = Kind.PayPal)
            get() = try {
                field
            } catch (e: Exception) { HandleExceptionUtils.handleException("getPayPal", e, "Checkout"); null }
        val GooglePay: CheckoutFlow? = CheckoutFlow(kind = Kind.GooglePay)
            get() = try {
                field
            } catch (e: Exception) { HandleExceptionUtils.handleException("getGooglePay", e, "Checkout"); null }
    }
}

/** Call forms of the isExpress, isGooglePay and isPayPal properties (CompositionLocal.kt). */
fun CheckoutFlow.isExpress(): Boolean = isExpress

fun CheckoutFlow.isGooglePay(): Boolean = isGooglePay

fun CheckoutFlow.isPayPal(): Boolean = isPayPal
