/*
 * Declares the composition locals that hand the checkout screen its order, effect, CMS string map,
 * country models, view model and current flow, plus kind-based properties of CheckoutFlow. Five of
 * the locals default to an error() call that is caught at once, so reading one with no provider
 * reports the exception and yields null rather than crashing. LocalCheckoutFlow instead defaults
 * to the shared standard flow. CheckoutFlow's own editability getters depend on the isExpress and
 * isPayPal properties declared here.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order

val LocalOrderState: ProvidableCompositionLocal<Order?> = compositionLocalOf(
    defaultFactory = {
        try {
            // error() always throws IllegalStateException, which the catch below takes, so this
            // default is always null after a report.
            error("No Order provided")
        } catch (e: Exception) { HandleExceptionUtils.handleException("LocalOrderState\$lambda\$0", e, "Checkout"); null }
    },
)
val LocalOrderReviewEffectState: ProvidableCompositionLocal<OrderReviewEffect?> = compositionLocalOf(
    defaultFactory = {
        try {
            error("No OrderReviewEffect provided")
        } catch (e: Exception) { HandleExceptionUtils.handleException("LocalOrderReviewEffectState\$lambda\$0", e, "Checkout"); null }
    },
)
val LocalCmsState: ProvidableCompositionLocal<SnapshotStateMap<String, String>?> = compositionLocalOf(
    defaultFactory = {
        try {
            error("No SnapshotStateMap provided")
        } catch (e: Exception) { HandleExceptionUtils.handleException("LocalCmsState\$lambda\$0", e, "Checkout"); null }
    },
)
val LocalCountryModels: ProvidableCompositionLocal<SnapshotStateList<CountryModels>?> =
    compositionLocalOf(
        defaultFactory = {
            try {
                error("No SnapshotStateList provided")
            } catch (e: Exception) { HandleExceptionUtils.handleException("LocalCountryModels\$lambda\$0", e, "Checkout"); null }
        },
    )
val LocalOrderReviewViewModel: ProvidableCompositionLocal<OrderReviewViewModel?> =
    compositionLocalOf(
        defaultFactory = {
            try {
                error(
                    "No OrderReviewViewModel provided",
                )
            } catch (e: Exception) { HandleExceptionUtils.handleException("LocalOrderReviewViewModel\$lambda\$0", e, "Checkout"); null }
        },
    )

/** Current checkout flow; defaults to [CheckoutFlow.Standard]. */
val LocalCheckoutFlow: ProvidableCompositionLocal<CheckoutFlow?> =
    compositionLocalOf(
        defaultFactory = {
            try {
                // Returns the shared instance, so unprovided readers all see a Standard flow with
                // the address editable.
                CheckoutFlow.Standard
            } catch (e: Exception) { HandleExceptionUtils.handleException("LocalCheckoutFlow\$lambda\$0", e, "Checkout"); null }
        },
    )

/** True when the checkout uses an express flow (PayPal or GooglePay). */
val CheckoutFlow.isExpress: Boolean
    get() = try {
        // Both PayPal and GooglePay count as express; isFlowEditable then also requires the
        // address to be editable.
        kind != CheckoutFlow.Kind.Standard
    } catch (e: Exception) { HandleExceptionUtils.handleException("isExpress", e, "Checkout"); false }

/** True for GooglePay. */
val CheckoutFlow.isGooglePay: Boolean
    get() = try {
        // GooglePay is an express kind, but isItemEditable only allows item edits for PayPal, so
        // GooglePay never allows them.
        kind == CheckoutFlow.Kind.GooglePay
    } catch (e: Exception) { HandleExceptionUtils.handleException("isGooglePay", e, "Checkout"); false }

val CheckoutFlow.isPayPal: Boolean
    get() = try {
        // isItemEditable relies on this check to allow item edits in the PayPal flow.
        kind == CheckoutFlow.Kind.PayPal
    } catch (e: Exception) { HandleExceptionUtils.handleException("isPayPal", e, "Checkout"); false }
