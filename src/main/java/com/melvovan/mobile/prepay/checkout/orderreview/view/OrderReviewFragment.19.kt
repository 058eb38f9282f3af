package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import timber.log.Timber

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private lateinit var checkoutErrorsAdapter: CheckoutErrorsAdapter
    private lateinit var paymentMethodErrorsAdapter: CheckoutErrorsAdapter
    private lateinit var cartErrorsAdapter: CheckoutErrorsAdapter

    private lateinit var checkoutErrorsContainer: View


    companion object {
        const val REQUEST_CODE_SHIPPINGADDRESS = 1
        const val REQUEST_CODE_SHIPPINGMETHOD = 2
        const val REQUEST_CODE_PAYMENTMETHOD = 3
        const val REQUEST_CODE_STOREDCVV = 4
        const val REQUEST_CODE_ADDSHIPPING_ADDRESS = 5
        const val REQUEST_CODE_PAYPAL_PAYMENT = 6
        const val REQUEST_CODE_USE_UNITED_STATES_SHIPPING_ADDRESS = 7
        const val REQUEST_CODE_Change_PICKUP_LOCATION = 8
        const val PAYMENT_TYPE_PAYPAL = 3

        const val REQUEST_CODE_TWO_FACTOR_AUTH_WRAPPER = 10
        const val PAYMENT_METHOD_COD = 5

        const val LAYER_PAGE = 1
        const val ERROR_CREDIT_CARD_EXPIRED = 7

        const val ERROR_CHECKOUT_TRANS_LIMIT_EXCEEDED = 1026
        private const val ERROR_CART_POD_LOCATION_DIFFERENT = 26

        private val INTERCEPT_CUSTOM_INFO_ERRORS = setOf(
            CheckoutErrorCode.OT_CUSTOMS_FORM_ERROR.errorCode,
            CheckoutErrorCode.OT_CUSTOMS_INFO_EMPTY_TAXID_ERROR.errorCode,
            CheckoutErrorCode.OT_CUSTOMS_INFO_VALIDATE_ERROR.errorCode,
            ERROR_CART_POD_LOCATION_DIFFERENT,
        )
    }

    private var mOrderReviewModel: OrderReviewModel? = null



    private var isCustomInfoOK: Boolean = false

    private var mOrderExternalPaymentModel: PaymentOptionModel? = null

    private var mPaymentAccountsModel: PaymentAccountsModel? = null

    private fun pickupLocationNotSelectedInPickupFlow(): Boolean {
        mOrderReviewModel?.let { orderReviewModel ->
            orderReviewModel.shippingMethod?.run {
                if (OrderReviewUtil.isPickupShippingMethod(serviceType, pickupDisplayType)) {
                    orderReviewModel.shippingAddress?.run {
                        // address type 6 is the pickup location address
                        if (addressType == null || addressType != 6) return true
                    }
                }
            }
        }
        return false
    }

    private fun interruptedByErrors(): Boolean {
        // Errors are checked in a fixed priority: checkout errors, then payment method, then cart,
        // then customs information, then shipping address. The first group that reports an error
        // stops the chain, so only one panel gets scrolled to.
        return if (scrollToErrorPosition(
                orderreview_panel_checkouterrors,
                orderreview_list_checkouterrors,
                checkoutErrorsAdapter
            ).not()
        ) {

            if (scrollToErrorPosition(
                    orderreview_panel_paymentmethod,
                    payment_method_list_errors,
                    paymentMethodErrorsAdapter
                ).not()
            ) {
                // The customs and shipping address checks pass no adapter, so they can only return
                // true through the intercepted checkout error codes further down.
                scrollToErrorPosition(orderreview_panel_cart, orderreview_list_carterrors, cartErrorsAdapter) ||
                        scrollToErrorPosition(
                            orderreview_panel_customsinformation,
                            custom_info_validate_error
                        ) ||
                        scrollToErrorPosition(
                            orderreview_panel_shippingaddress,
                            shipping_address_info_validate_error
                        )
            } else true
        } else {
            true
        }
    }

    /**
     * Returns true when the view scrolled to an error. A panel that is not laid out scrolls to the
     * top, because a null panel is read as position 0.
     */
    private fun scrollToErrorPosition(panel: View?, errorView: View?, errorAdapter: CheckoutErrorsAdapter? = null): Boolean {
        // show the checkout errors panel when the checkout errors list has items
        if (errorAdapter == checkoutErrorsAdapter && checkoutErrorsAdapter.itemCount != 0) {
            showCheckoutErrors()
        }
        errorAdapter?.let {
            if (!it.list.isNullOrEmpty()) {
                val top = panel?.top ?: 0
                Timber.d("scrollTo = $top")
                orderreview_nested_scrollView.smoothScrollTo(0, top)

                // hide the error view briefly and show it again after a delay
                errorView?.let { resultView ->
                    resultView.visibility = View.INVISIBLE
                    // The error view is hidden and shown again 400 ms later, so the user sees it
                    // appear after the scroll has started. The Handler is built with no explicit
                    // looper, so this must run on a thread that has one, such as the main thread.
                    Handler().postDelayed(
                        { resultView.visibility = View.VISIBLE },
                        400
                    )
                }

                // Every cart error and every checkout error is logged each time an adapter with
                // items causes a scroll, not only the errors in the panel that was scrolled to.
                mOrderReviewModel?.cartErrors?.forEach { error ->
                    error?.let { item ->
                        trackBlockPlaceOrderEvent("PO_CART_ERRORS", item.errorCode?.toString(), "cart_error")
                    }
                }
                mOrderReviewModel?.checkoutErrors?.forEach { error ->
                    error?.let { item ->
                        trackBlockPlaceOrderEvent(
                            "${item.errorCode}", OrderReviewUtil.getErrorMsg(item.errorCode),
                            "checkout_error"
                        )
                    }
                }
                return true
            }
        }

        // This fallback runs even when the adapter has no items or is missing. Any checkout error
        // with a customs code, the pickup location code, 37 or 39 still makes the current panel
        // the scroll target.
        val firstErrorItem = mOrderReviewModel?.checkoutErrors?.firstOrNull { errorsItem ->
            INTERCEPT_CUSTOM_INFO_ERRORS.contains(errorsItem?.errorCode) ||
                    errorsItem?.errorCode == 37 ||
                    errorsItem?.errorCode == 39
        }

        firstErrorItem?.run {
            val top = panel?.top ?: 0
            orderreview_nested_scrollView.smoothScrollTo(0, top)
            trackBlockPlaceOrderEvent("${this.errorCode}", OrderReviewUtil.getErrorMsg(this.errorCode),
                "checkout_error")
            return true
        }

        return false
    }

    /**
     * The code key is left out when errorCode is null. The message and type are put in even when
     * they are null.
     */
    private fun trackBlockPlaceOrderEvent(errorCode: String?, errorMsg: String?, errorType: String?) {
        val bundle = Bundle()
        bundle.apply {
            errorCode?.let { putString("code", it) }
            putString("location", "order_review")
            putString("error_message", errorMsg)
            putString("error_type", errorType)
            putString("customerId", MelvoVanAccountManager.getSessionID())
        }
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().withBundle(bundle)
            .asType(AnalyticsEvent.EventType.ORDER_REVIEW_ERROR).build()
        )
    }

    private fun showBlockedByShippingMethodPopup() {
        (activity as? BaseToolBarActivity)?.showToastMessage(
            resources.getString(R.string.ids_err_address_invalid_characters)
        )
    }

    fun isCod(): Boolean {
        return mOrderReviewModel?.earlyPaymentMethod?.paymentMethodId == PAYMENT_METHOD_COD
    }



    private var orderShippingAddressId: String? = null

    private var creditCardInfo: CreditCardItem? = null

    /**
     * Returns false, and shows the toast, only when both inputs are null. With one input given,
     * the toast fires when that value is null. The name means that true lets the check continue.
     */
    private fun <T> needShowToast(input1: T? = null, input2: T? = null, message: Int): Boolean {
        if (input1 == null && input2 == null) {
            context?.let {
                Utils.showToastMessage(it, it.getString(message))
            }
            return false
        }
        return true
    }

    internal fun checkPaymentMethodSelected(): Boolean {
        // A payment method counts as selected when any one of these three sources is set.
        return if (creditCardInfo?.creditCardID == null && mOrderExternalPaymentModel == null &&
            mPaymentAccountsModel == null
        ) {
            context?.let {
                Utils.showToastMessage(it, it.getString(R.string.please_select_payment_method))
            }
            false
        } else {
            true
        }
    }

    /**
     * Returns true only when an address and a shipping method are set, the pickup location is
     * chosen in pickup flows, the customs information is OK, and the payment is COD or a method is
     * selected. The when stops at the first failing check, so at most one toast is shown. The &&
     * means a missing address skips the shipping method toast.
     */
    private fun checkPanelsValid(): Boolean {
        if (needShowToast(orderShippingAddressId, message = R.string.please_select_a_shipping_address) &&
            needShowToast(mOrderReviewModel?.shippingMethod, message = R.string.select_shipping_method_to_delivery)
        ) {
            when {
                pickupLocationNotSelectedInPickupFlow() -> showBlockedByPickupLocationNotSelectedInPickupFlow()
                !isCustomInfoOK -> context?.let {
                    Utils.showToastMessage(it, it.getString(R.string.input_customs_information))
                }
                // COD orders skip the payment method check, so no payment method toast is shown
                // for them.
                isCod() || checkPaymentMethodSelected() -> return true
            }
        }
        return false
    }

    fun showCheckoutErrors() {
        checkoutErrorsContainer.visibility = View.VISIBLE
    }

    fun hideCheckoutErrors() {
        checkoutErrorsContainer.visibility = View.GONE
    }


}
