/*
 * Runs the Google Pay variant of express checkout by extending the PayPal checkout fragment,
 * overriding only what differs: titles, flow, payment labels, analytics tags and how the
 * place-order result is handled. The arguments bundle is the shared input.
 * "express_shipping_address" goes into the view model in onCreate, "googleEmail" fills two labels,
 * and "googleToken" is read on demand as the payment token. The view model is scoped to the
 * hosting activity, so the fragment and the activity see the same instance. Most members catch
 * every exception, report it to HandleExceptionUtils under "Checkout", and return null where a
 * value is expected instead of rethrowing.
 */
package com.melvovan.mobile.prepay.checkout.expressgooglepal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.expressgooglepal.viewmodel.ExpressGooglePayCheckoutViewModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.PaypalCheckoutFragment
import com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutFlow
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class ExpressGooglePayCheckoutFragment : PaypalCheckoutFragment() {

    companion object {
        /**
         * The bundle is attached unchanged and may be null. Callers must handle a null fragment,
         * which is returned when construction throws.
         */
        fun newInstance(bundle: Bundle?): ExpressGooglePayCheckoutFragment? = try {
            ExpressGooglePayCheckoutFragment().apply { arguments = bundle }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("newInstance", exception, "Checkout")
            null
        }
    }

    // Shared with the hosting activity
    override val orderReviewViewModel: ExpressGooglePayCheckoutViewModel? by lazy(LazyThreadSafetyMode.NONE) {
        try {
            // requireActivity throws while the fragment is detached, and the catch then yields
            // null. Because the lazy delegate caches its first result, a failed first access
            // leaves the view model null for this fragment's lifetime. LazyThreadSafetyMode.NONE
            // assumes all access happens on one thread.
            getViewModel<ExpressGooglePayCheckoutViewModel>(
                owner = { ViewModelOwner.from(requireActivity()) }
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
            null
        }
    }

    /**
     * getString needs an attached context. A failure here is cached as a permanent null title,
     * because lazy does not retry.
     */
    override val checkoutErrorsTitle: String? by lazy {
        try {
            getString(R.string.ids_lbl_express_gp_error)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("checkoutErrorsTitle_delegate\$lambda\$0", exception, "Checkout")
            null
        }
    }

    override val pageTitle: String? by lazy {
        try {
            getString(R.string.ids_lbl_express_gp)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("pageTitle_delegate\$lambda\$1", exception, "Checkout")
            null
        }
    }

    /**
     * Identifies this screen as the ExpressGoogle flow.
     */
    override val checkoutFlow: CheckoutFlow? by lazy {
        try {
            CheckoutFlow.ExpressGoogle
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("checkoutFlow_delegate\$lambda\$2", exception, "Checkout")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The address id is pushed only after super.onCreate. If the argument is absent or the
            // view model is null, nothing is set and no error is reported.
            arguments?.let {
                it.getString("express_shipping_address")
                    ?.let {
                        orderReviewViewModel?.setExpressShippingAddressId(it)
                    }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onCreate", exception, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = try {
        // The email is written through viewBinding after the parent inflates the view. If that
        // access throws, the catch discards the inflated view and onCreateView returns null.
        super.onCreateView(inflater, container, savedInstanceState).also {
            viewBinding.paypalCheckoutPanelPaymentmethod.paypalCheckoutPaymentmethodEmail.text =
                arguments?.getString("googleEmail")
        }
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("onCreateView", exception, "Checkout")
        null
    }

    override fun onBackPressed() {
        // Back press does not pop the fragment; it asks the host to confirm leaving. The cast
        // assumes the host is ExpressGooglePayCheckoutActivity, and any other host ends in the
        // catch, so the press does nothing.
        try {
            (activity as ExpressGooglePayCheckoutActivity).showLeaveConfirmDialog()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", exception, "Checkout")
        }
    }

    /**
     * This is the one override with no try/catch, since returning a constant cannot throw.
     */
    override val expressPaymentType: String
        get() = "Adyen_GooglePay"

    override fun reportGAPlaceOrderClick() {
        try {
            // Logs a typed PLACE_ORDER event whose bundle tags the flow, so this checkout's order
            // clicks can be told apart from the parent's.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PLACE_ORDER)
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "checkout_flow",
                                "express google pay"
                            )
                        }
                    )
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("reportGAPlaceOrderClick", exception, "Checkout")
        }
    }

    override val expressPaymentToken: String?
        get() = try {
            // The token is not cached; each access re-reads the arguments, and the value is null
            // when no "googleToken" was passed.
            arguments?.getString("googleToken")
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getExpressPaymentToken", exception, "Checkout")
            null
        }

    override fun populateShippingAddressSection(data: ShippingAddressSectionModel) {
        try {
            // Calling super first lets the parent fill the whole section, and the next line then
            // overwrites only the email label with the Google account email.
            super.populateShippingAddressSection(data)
            viewBinding.paypalCheckoutPanelShippingaddress.orderreviewShippingaddressEmail.text =
                arguments?.getString(
                    "googleEmail"
                )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(
                "populateShippingAddressSection",
                exception,
                "Checkout"
            )
        }
    }

    override fun renderPaymentMethod() {
        try {
            super.renderPaymentMethod()

            // Every Google Pay override below depends on context. While the fragment is detached,
            // none is applied and the parent's payment-method rendering stays as it was.
            context?.let {
                viewBinding.paypalCheckoutPanelPaymentmethod.orderreviewImagePaymentmethodicon.setImageDrawable(
                    ContextCompat.getDrawable(it, R.drawable.icon_google_pay_landing)
                )

                viewBinding.paypalCheckoutPanelPaymentmethod.orderreviewPaymentmethodName.text =
                    "Google Pay"

                // Tapping edit opens the redirect dialog. This listener replaces any listener the
                // parent set on the same container.
                viewBinding.paypalCheckoutPanelPaymentmethod.orderreviewContainerPaymentmethodEdit.setOnClickListener {
                    try {
                        showRedirectToSimpleDialog()
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException(
                            "renderPaymentMethod\$lambda\$7\$lambda\$6",
                            exception,
                            "Checkout"
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("renderPaymentMethod", exception, "Checkout")
        }
    }

    override fun reportNavigation() {
        try {
            // Navigation events carry a fixed label, category and action, so the only runtime
            // variation is whether logging throws.
            val bundle = Bundle()
            bundle.putString(
                "label",
                "express checkout google pay"
            )
            bundle.putString("category", "simple checkout")
            bundle.putString("action", "payment method")
            val event = AnalyticsEvent.Builder()
                .asName("checkout_navigation")
                .withBundle(bundle).build()
            AnalyticsUtil.getInstance().logEvent(event)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("reportNavigation", exception, "Checkout")
        }
    }

    override fun reportPopupClick(action: String) {
        try {
            // Same label and category as reportNavigation, but the action comes from the caller,
            // so each popup button is logged separately.
            val bundle = Bundle()
            bundle.putString(
                "label",
                "express checkout google pay"
            )
            bundle.putString("category", "simple checkout")
            bundle.putString("action", action)
            val event = AnalyticsEvent.Builder().asName("popup_click")
                .withBundle(bundle).build()
            AnalyticsUtil.getInstance().logEvent(event)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("reportPopupClick", exception, "Checkout")
        }
    }

    override fun possiblePopupTutorial() {
        try {
            // The flag is set before the delayed post, so the tutorial is scheduled at most once
            // per install. On the first call the flag is false, so it is set true and
            // popupTutorial runs 500 ms later; every later call skips the block.
            if (!preferenceManager.getBooleanValue(
                    "google-pay-redirect-tutorial",
                    false
                )
            ) {
                preferenceManager.setBooleanValue("google-pay-redirect-tutorial", true)

                // If view is null, the flag is already true but nothing is posted, so that user
                // never sees the tutorial.
                view?.postDelayed({
                    try {
                        popupTutorial()
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException(
                            "possiblePopupTutorial\$lambda\$4",
                            exception,
                            "Checkout"
                        )
                    }
                }, 500)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("possiblePopupTutorial", exception, "Checkout")
        }
    }

    override fun handleExpressPlaceOrderResult(placeOrderResponse: PlaceOrderResponse?) {
        try {
            // Only ADDITIONAL_ACTION_REQUIRED or REFUSED with a non-blank URL goes to the web
            // view. A blank URL falls through to the thank-you path, so REFUSED with a blank URL
            // and order number 123 opens ThankYouPageActivity for 123.
            if (placeOrderResponse?.paymentStatus == "ADDITIONAL_ACTION_REQUIRED" || placeOrderResponse?.paymentStatus == "REFUSED") {
                if (!placeOrderResponse?.paymentTransactionData
                        ?.url.isNullOrBlank()
                ) {
                    placeOrderResponse?.paymentTransactionData
                        ?.url?.let { url ->
                            context?.let {
                                // The intent carries the order number plus extras for paymentType
                                // and "from"="checkout", so the web view knows which account type
                                // and entry point started it.
                                it.startActivity(
                                    ExternalWebViewActivity.newIntent(
                                        it,
                                        url,
                                        "",
                                        placeOrderResponse.orderNumber,
                                        false
                                    )?.apply {
                                        putExtra(
                                            "paymentType",
                                            placeOrderResponse.accountType
                                        )
                                        putExtra("from", "checkout")
                                    }
                                )
                                // The checkout activity is closed only after the next screen has
                                // been started, and only when context is present.
                                finishActivity()
                            }
                        }
                    // Returning here keeps a redirect response out of the thank-you branch, even
                    // when context was null and nothing was launched.
                    return
                }
            }

            // A null response or a null order number ends the call with no navigation and no error
            // shown.
            placeOrderResponse?.orderNumber
                ?.let {
                    placeOrderResponse.orderNumber?.let { orderNumber ->
                        context?.let {
                            it.startActivity(
                                Intent(
                                    it,
                                    ThankYouPageActivity::class.java
                                ).putExtra(
                                    "orderNumber",
                                    orderNumber
                                )
                            )
                            finishActivity()
                        }
                    }
                }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(
                "handleExpressPlaceOrderResult",
                exception,
                "Checkout"
            )
        }
    }
}
