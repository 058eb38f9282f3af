/*
 * Shows a non-cancelable sheet that asks whether a payment was made and, on either answer, fetches
 * the payment info for the order number in the bundle. The fetched info, or null on error or
 * timeout, goes to checkPaymentStatusCb, and then the sheet dismisses itself. While the request
 * runs, the question is replaced by a loading view with a ten-second countdown that also dismisses
 * the sheet when it runs out. The bundle is read when Content composes, so newInstance must set it
 * before the sheet is shown. Failures in field access and creation are reported to
 * HandleExceptionUtils under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.PaymentInfo
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingView
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Open so a subclass can override Content and reuse the popup, loading and countdown composables
 * with other inputs.
 */
open class ConfirmPaymentSheetDialog : CheckoutDialogFragment(), CheckoutComponent {

    /**
     * Holds the arguments, of which only the "orderNumber" string is read here. A failed read is
     * reported and yields null, which Content treats like a missing order number.
     */
    var bundle: Bundle? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBundle", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBundle", e, "Checkout")
            }
        }

    /**
     * Receives the fetched PaymentInfo, or null when the request fails or times out. Content wraps
     * it so the sheet dismisses right after the call.
     */
    var checkPaymentStatusCb: ((PaymentInfo?) -> Unit)? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCheckPaymentStatusCb", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCheckPaymentStatusCb", e, "Checkout")
            }
        }

    var contextLinkCb: (() -> Unit)? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getContextLinkCb", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setContextLinkCb", e, "Checkout")
            }
        }

    @Composable
    override fun ContentView() {
        // This runs on every composition, so the sheet stays non-cancelable for as long as it is
        // shown.
        setCancelable(false)
        Content()
    }

    @Composable
    protected open fun Content() {
        // Falls back to an empty string when the bundle or the key is absent, and the request is
        // still made with that value.
        val orderNumber = bundle?.getString("orderNumber") ?: ""
        // The callback runs before the dismissal, so the sheet still closes when no callback is
        // set.
        val onCheckPaymentStatus = { paymentInfo: PaymentInfo? ->
            checkPaymentStatusCb?.invoke(paymentInfo)
            dismissAllowingStateLoss()
        }
        // Used when the loading countdown runs out before a result has dismissed the sheet.
        val onDismiss = { dismissAllowingStateLoss() }
        ConfirmPaymentPopupContent(
            orderNumber = orderNumber,
            checkPaymentStatus =  onCheckPaymentStatus,
            onDismiss = onDismiss
        )
    }

    @Composable
    fun ConfirmPaymentPopupContent(
        orderNumber: String,
        checkPaymentStatus: ((PaymentInfo?) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        // loading turns true when a request starts and is never reset, so the question view stays
        // replaced by the loading view from then on.
        val loading = remember { mutableStateOf(false) }
        // Holds the dispose action of the latest request. The effect below calls it when this
        // composable leaves the composition, so a result that arrives after the sheet closes is
        // not delivered.
        val cancelRequest = remember { mutableStateOf<(() -> Unit)?>(null) }
        DisposableEffect(Unit) {
            onDispose { cancelRequest.value?.invoke() }
        }
        if (!loading.value) {
            // Gets the API from the checkout Koin context only when an answer is given, gives up
            // after 10 seconds, and applies the shared schedulers transformer. Success passes the
            // PaymentInfo on, and any error, including the timeout, passes null.
            val checkPaymentInfo: () -> Unit = {
                loading.value = true
                val request = CheckoutKoinContext.get().get<PaymentMethodApiV3>()
                    .getPaymentInfo(orderNumber)
                    .timeout(10, TimeUnit.SECONDS)
                    .compose(schedulers<PaymentInfo>())
                    .subscribe({
                        checkPaymentStatus?.invoke(it)
                    }, {
                        checkPaymentStatus?.invoke(null)
                    })
                cancelRequest.value = { request.dispose() }
            }
            // Both answers trigger the payment status check
            onPositiveAction = checkPaymentInfo
            onNegativeAction = onPositiveAction
            // Captured during composition because the link handler runs later, outside
            // composition, and needs the context to find the hosting activity.
            val context = LocalContext.current
            CheckoutDialogCTAView(
                stringResource(R.string.ids_txt_confirm_payment_status),
                stringResource(R.string.ids_yes),
                stringResource(R.string.ids_no)
            ) {
                // The link is built from abbrLanguage(), so it follows the current language, and
                // it replaces the "{0}" placeholder in the content string.
                val paymentChargesUrl = "https://help.shop.example/hc/" + abbrLanguage() +
                    "/categories/360001606332-Payment-Charges"
                val content = stringResource(R.string.ids_txt_confirm_payment_status_content)
                    .replace("{0}", paymentChargesUrl)
                ICLHtmlText(
                    content,
                    style = ICLTokens.typography.bodyDefault.copy(
                        color = ICLTokens.colors.colorTextPrimary
                    ),
                    hyperlinkTextStyle = HyperlinkTextStyle(ICLTokens.colors.colorTextLink),
                    onLinkClick = {
                        if (it != "-1") {
                            // A link value of "-1" is ignored. Other links open in the activity's
                            // web view only when the activity implements BaseActivityInterface,
                            // and any exception there goes to invokeSafelyOnCheckout.
                            invokeSafelyOnCheckout("ConfirmPaymentPopupContent") {
                                (context.findActivity() as? BaseActivityInterface)?.launchWebview("", it)
                            }
                        }
                    }
                )
            }
        } else {
            // The default countdown of 10 seconds equals the request timeout, so onDismiss closes
            // the sheet when the countdown ends, even if no result has closed it first.
            ConfirmPaymentPopupLoading(onFinished = { onDismiss?.invoke() })
        }
    }

    @Composable
    fun ConfirmPaymentPopupLoading(onFinished: (() -> Unit)? = null) {
        // Fills the sheet with a transparent rounded background and centers the spinner, the
        // status text and the countdown vertically, 12 dp apart.
        Column(
            Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(R.color.transparent),
                    shape = roundedCorners16
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CheckoutLoadingView()
            ICLText(
                text = stringResource(R.string.ids_checking_payment_status_text),
                modifier = Modifier,
                style = ICLTokens.typography.bodyLargeB.copy(
                    color = colorResource(R.color.white)
                )
            )
            CountdownText(onFinished = { onFinished?.invoke() })
        }
    }

    @Composable
    fun CountdownText(
        initialSeconds: Int = 10,
        onFinished: (() -> Unit)? = null) {
        // remember keeps the same flow across recompositions, so the countdown is not reset each
        // time value changes.
        val total = remember { MutableStateFlow(initialSeconds) }
        val value by total.collectAsState()
        // The effect is keyed on Unit, so it runs once per composition of this text and is not
        // restarted by value changes. For initialSeconds = 10 it emits 10, 9, …, 0, one second
        // apart. The loop then ends after the decrement to -1, and -1 is emitted. A value of 0 or
        // less emits nothing, and the initial value stays.
        LaunchedEffect(Unit) {
            var currentCountdown = initialSeconds
            if (currentCountdown > 0) {
                while (currentCountdown >= 0) {
                    total.emit(currentCountdown)
                    delay(1000)
                    currentCountdown--
                }
                total.emit(currentCountdown)
            }
        }
        // onFinished runs only when value is negative. With the emits above, that happens after
        // the countdown passes 0 or when initialSeconds itself is negative, and then it runs on
        // every composition.
        if (value >= 0) {
            // Shows the remaining seconds with an "s" suffix, for example "7s".
            ICLText(
                text = "$value" + "s",
                modifier = Modifier,
                style = ICLTokens.typography.bodyLarge.copy(
                    color = colorResource(R.color.white)
                )
            )
        } else {
            onFinished?.invoke()
        }
    }

    companion object {
        /**
         * Returns null instead of throwing when creation or assignment fails, after reporting the
         * exception, so callers must handle a null sheet.
         */
        fun newInstance(
            bundle: Bundle,
            checkPaymentStatusCb: ((PaymentInfo?) -> Unit)? = null,
            contextLinkCb: (() -> Unit)? = null,
        ): ConfirmPaymentSheetDialog? {
            return try {
                ConfirmPaymentSheetDialog().apply {
                    this.bundle = bundle
                    this.checkPaymentStatusCb = checkPaymentStatusCb
                    this.contextLinkCb = contextLinkCb
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

}
