/*
 * Defines the contract each payment strategy implements, plus the behaviour the strategies share.
 * Implementations decide through isMatched whether they handle a payment type, and through
 * intercept what to do with a URI, often delegating to getCommonStrategy. The default methods
 * drive a confirm-payment sheet: showPopupOnUpdatePaymentFlow opens it through showConfirmDialog.
 * The sheet's status callback logs the result with logPopup, then routes it through
 * updatePopupCheck, which either opens the thank-you page or finishes the activity. Every method
 * wraps its work in runCatching and reports failures to HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.prepay.api.PaymentInfo
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.ConfirmPopupHandler
import com.melvovan.mobile.prepay.checkout.orderreview.view.ConfirmPaymentSheetDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.abbrLanguage
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalPaymentWebViewClient
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

internal interface IPaymentStrategy {

    fun isMatched(paymentType: String?, url: Uri?, context: Context?): Boolean

    fun intercept(paymentType: String?, uri: Uri?, context: Context?): Strategy?

    fun isNeedToShowPopup(paymentLocation: String): Boolean {
        return runCatching {
            false
        }.onFailure {
            HandleExceptionUtils.handleException("isNeedToShowPopup", it, "Checkout")
        }.getOrNull() ?: false
    }

    /**
     * Builds a checkout_confirm_payment_status event and logs it through AnalyticsUtil. A null
     * paymentInfo or a null status is sent as an empty status, and a null paymentType is sent as
     * the literal text empty.
     */
    fun logPopup(paymentInfo: PaymentInfo?, orderNumber: String, paymentType: String?) {
        runCatching {
            val analyticsEvent: AnalyticsEvent = AnalyticsEvent.Builder()
                .asName("checkout_confirm_payment_status")
                .withBundle(Bundle().apply {
                    val paymentStatus = paymentInfo?.transactionStatus ?: ""
                    putString("status", paymentStatus)
                    putString("location", "update_payment")
                    putString("order_number", orderNumber)
                    putString("payment_type", paymentType ?: "empty")
                })
                .build()

            AnalyticsUtil.getInstance().logNewRelicEvent(analyticsEvent)
        }.onFailure {
            HandleExceptionUtils.handleException("logPopup", it, "Checkout")
        }
    }

    fun showPopupOnUpdatePaymentFlow(
        activity: Activity,
        orderNumber: String,
        paymentLocation: String,
        paymentType: String?
    ) {
        runCatching {
            // The tag lookup stops a second sheet from opening while one is already attached, so
            // it must match the tag passed to show in showConfirmDialog. For a
            // non-FragmentActivity the lookup is null and showConfirmDialog still runs, but its
            // show step is skipped.
            if (isNeedToShowPopup(paymentLocation)) {
                val fragment =
                    (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(
                        "ConfirmPaymentSheetDialog")
                if (fragment == null) {
                    showConfirmDialog(activity, orderNumber, paymentType)
                }
            }
        }.onFailure {
            HandleExceptionUtils.handleException("showPopupOnUpdatePaymentFlow", it, "Checkout")
        }

    }

    /**
     * Creates the sheet with the order number in its arguments and two callbacks. The first
     * receives a PaymentInfo, logs it and, when it is non-null, passes it to updatePopupCheck. The
     * second opens a help page in the external browser via ConfirmPopupHandler. The sheet is shown
     * only on a FragmentActivity, and only when newInstance returns non-null.
     */
    fun showConfirmDialog(activity: Activity, orderNumber: String, paymentType: String?) {
        runCatching {
            val bundle = Bundle();
            bundle.putString("orderNumber", orderNumber);

            ConfirmPaymentSheetDialog.newInstance(bundle, {
                invokeSafelyOnCheckout("checkPaymentStatusCb") {
                    runCatching {
                        // Logging runs before the null check, so a null result is still recorded,
                        // with an empty status.
                        logPopup(it, orderNumber, paymentType)
                        if (it != null) {
                            updatePopupCheck(activity,it, orderNumber)
                        }
                    }.onFailure {
                        HandleExceptionUtils.handleException("showConfirmDialog\$lambda$1$0", it, "Checkout")
                    }
                }
            }) {
                invokeSafelyOnCheckout("contextLinkCb") {
                    runCatching {
                        var url = "https://help.store.example/hc/${abbrLanguage()}/categories/360001606332-Payment-Charges";
                        ConfirmPopupHandler.gotoExternalBrowser(activity, url);
                    }.onFailure {
                        HandleExceptionUtils.handleException(
                            "showConfirmDialog\$lambda$2$0",
                            it,
                            "Checkout"
                        )

                    }
                }
            }.also {
                (activity as? FragmentActivity)?.run {
                    it?.show(supportFragmentManager, "ConfirmPaymentSheetDialog")
                }
            }
        }.onFailure {
            HandleExceptionUtils.handleException("showConfirmDialog", it, "Checkout")
        }
    }

    /**
     * Decides from the scheme alone. A scheme that does not start with https, such as http or a
     * custom app scheme, gives START_URI_INTENT. An https scheme or a null URI gives LOAD_URL. The
     * startsWith check is case-sensitive.
     */
    fun getCommonStrategy(uri: Uri?): Strategy? {
        return runCatching {
            uri?.let {
                // For a missing scheme the safe call yields null, and null == false is false, so
                // that case also falls through to LOAD_URL.
                if (uri.scheme?.startsWith("https") == false) {
                    return Strategy.START_URI_INTENT
                }
            }
            return Strategy.LOAD_URL
        }.onFailure {
            HandleExceptionUtils.handleException("getCommonStrategy", it, "Checkout")
        }.getOrNull()
    }

    fun updatePopupCheck(activity: Activity,paymentInfo: PaymentInfo, orderNumber: String) {
        runCatching {
            // The status is uppercased first, so captured matches CAPTURED and opens the thank-you
            // page. AUTHORISED, PENDING and CAPTURED lead to the thank-you page. REJECTED, FAILED,
            // ADDITIONAL_ACTION_REQUIRED, any other value and a null status only finish the
            // activity. Every branch sets ExternalPaymentWebViewClient.isWebviewFinishing to true
            // before the activity leaves.
            when (paymentInfo.transactionStatus?.uppercase()) {
                "AUTHORISED" -> {
                    ExternalPaymentWebViewClient.isWebviewFinishing = true;
                    startThankYouPage(activity, orderNumber);
                }
                "REJECTED" -> {
                    ExternalPaymentWebViewClient.isWebviewFinishing = true;
                    activity.finish()
                }
                "PENDING" -> {
                    ExternalPaymentWebViewClient.isWebviewFinishing = true
                    startThankYouPage(activity, orderNumber)
                }
                "CAPTURED" -> {
                    ExternalPaymentWebViewClient.isWebviewFinishing = true;
                    startThankYouPage(activity, orderNumber);
                }
                "FAILED" -> {
                    ExternalPaymentWebViewClient.isWebviewFinishing = true;
                    activity.finish()
                }
                "ADDITIONAL_ACTION_REQUIRED" -> {
                    ExternalPaymentWebViewClient.isWebviewFinishing = true;
                    activity.finish()
                }
                else -> {
                    ExternalPaymentWebViewClient.isWebviewFinishing = true;
                    activity.finish()
                }

            }
        }.onFailure {
            HandleExceptionUtils.handleException("updatePopupCheck", it, "Checkout")
        }
    }

    private fun startThankYouPage(activity: Activity, orderNumber: String?) {
        runCatching {
            invokeSafelyOnCheckout("startThankYouPage") {
                runCatching {
                    val intent = Intent(activity, ThankYouPageActivity::class.java)
                    intent.putExtra("orderNumber", orderNumber)
                    // The current activity is finished right after the launch, so it does not
                    // remain beneath ThankYouPageActivity, which receives the order number as the
                    // orderNumber extra.
                    activity.startActivity(intent)
                    activity.finish()

                }.onFailure {
                    HandleExceptionUtils.handleException(
                        "startThankYouPage\$lambda$0",
                        it,
                        "Checkout"
                    )
                }
            }

        }.onFailure {
            HandleExceptionUtils.handleException("startThankYouPage", it, "Checkout")
        }
    }

    fun startOrderDetail(activity: Activity, orderNumber: String, paymentLocation: String) {
        runCatching {
            invokeSafelyOnCheckout("startOrderDetail") {
                runCatching {


                    // The order-detail intent comes from MyAccountService, resolved through Koin's
                    // GlobalContext and requested with FROM_CHECKOUT. If it is null, the safe call
                    // skips putExtra.
                    val intent: Intent? =
                        GlobalContext.get().get<MyAccountService>().provideOrderDetailIntent(activity,
                            "FROM_CHECKOUT")

                    intent?.putExtra("orderNumber", orderNumber)
                    NavigationUtil.startActivityWithOnlyHomeActivityInHistory(
                        activity, intent
                    )
                }.onFailure {
                    HandleExceptionUtils.handleException(
                        "startOrderDetail\$lambda$0",
                        it,
                        "Checkout"
                    )

                }
            }
        }.onFailure {
            HandleExceptionUtils.handleException("startOrderDetail", it, "Checkout")
        }
    }


}
