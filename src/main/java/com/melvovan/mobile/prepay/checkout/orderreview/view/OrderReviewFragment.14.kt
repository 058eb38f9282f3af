package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel

/**
 * Order review screen. This section shows the selected payment method in the payment
 * method panel and maps checkout errors into the checkout and payment method error lists.
 */
class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private lateinit var checkoutErrorsAdapter: CheckoutErrorsAdapter

    /**
     * Errors stay hidden unless this is true, even when the list is not empty.
     */
    private var toShowCheckoutErrors = false

    private var paymentType: PaymentType? = null

    // Checkout error codes left out of both error lists
    private lateinit var INTERCEPT_CUSTOM_INFO_ERRORS: Set<Int>

    /**
     * Shows an external payment option in the panel: the default label and number/expiration rows
     * are hidden and the filled container replaces the empty one.
     */
    fun updatePaymentMethodExternalPayment(externalPaymentModel: PaymentOptionModel?) {
        enablePaymentMethod()

        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_defaultcardlabel).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_name).text = externalPaymentModel?.name
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_numberexpiration).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_paymentmethodempty).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_paymentmethod).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<View>(R.id.orderreview_image_paymentmethod).visibility = View.VISIBLE
        ImageLoadHolder.getInstance().loadImageWithoutPlaceHolder(context, externalPaymentModel?.logo, requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById(R.id.orderreview_image_paymentmethodicon))
    }

    fun updatePaymentMethodWithPaymentAccount(paymentAccount: PaymentAccountsModel?) {
        enablePaymentMethod()
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_defaultcardlabel).visibility = View.GONE
        val paymentTypeTitle: String
        // The title pairs the payment type with a field chosen by type: phone number for Konbini,
        // email for DokuWallet, full name for Boleto, nickname otherwise. A missing field shows as
        // "null" in the text.
        if (paymentAccount?.paymentType in ExternalPaymentType.KONBINI_PAYMENTS)
            paymentTypeTitle = "${paymentAccount?.paymentType} - ${paymentAccount?.accountData?.phoneNumber}"
        else if (ExternalPaymentType.Adyen_DokuWallet.name.equalsIgnoreCase(paymentAccount?.paymentType)){
            paymentTypeTitle = "${paymentAccount?.paymentType} - ${paymentAccount?.accountData?.userEmail}"
        }
        else if (ExternalPaymentType.Adyen_Boleto.name.equalsIgnoreCase(paymentAccount?.paymentType)){
            paymentTypeTitle = "${paymentAccount?.paymentType} - ${paymentAccount?.accountData?.firstName} ${paymentAccount?.accountData?.lastName}"
        }
        else {
            paymentTypeTitle = "${paymentAccount?.paymentType} - ${paymentAccount?.accountData?.nickName}"
        }
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_name).text = paymentTypeTitle
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_paymentmethod_numberexpiration).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_paymentmethodempty).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_paymentmethod).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<View>(R.id.orderreview_image_paymentmethod).visibility = View.VISIBLE
        // The logo comes from the stored payment methods with a matching payment type; with no
        // match the logo is null.
        val logoName = preferenceManager.paymentMethods?.find { it.paymentType == paymentAccount?.paymentType }?.logo
        ImageLoadHolder.getInstance().loadImageWithoutPlaceHolder(context, logoName, requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById(R.id.orderreview_image_paymentmethodicon))
    }

    private fun updateCheckoutErrorsView(checkoutErrorList: List<CheckoutErrorsItem?>?, creditCardInfo: CreditCardItem?) {
        // A billing address ID of exactly zero counts as missing; a null card or null ID does not.
        val isMissingBillingAddress = creditCardInfo?.billingAddressID == 0
        val stringMessagesList = ArrayList<String?>()
        // Duplicate messages are collapsed with distinct, so two errors with the same text show
        // once; the codes in the second half of the pair are not used here.
        stringMessagesList.addAll(mapErrorCode(checkoutErrorList, isMissingBillingAddress).first.distinct())
        checkoutErrorsAdapter.setList(stringMessagesList)
        // The list is given to the adapter even when hidden, so it is current once
        // toShowCheckoutErrors becomes true; an empty list always hides the section.
        if (toShowCheckoutErrors && stringMessagesList.isNotEmpty()) {
            showCheckoutErrors()
        } else {
            hideCheckoutErrors()
        }
    }

    private fun mapErrorCode(checkoutErrorList: List<CheckoutErrorsItem?>?, missBillingAddress: Boolean): Pair<List<String?>, List<Int?>> {
        val stringMessagesList = ArrayList<String?>()
        val stringCodesList = ArrayList<Int?>()

        val paymentMethodErrorList = ArrayList<String>()
        val paymentMethodErrorCodeList = ArrayList<Int>()
        // Codes 10, 37, 39 and any in INTERCEPT_CUSTOM_INFO_ERRORS are dropped before routing, so
        // they reach neither list; a null checkout error list yields two empty lists.
        checkoutErrorList?.filterNot {
            it?.errorCode == 10
                    || INTERCEPT_CUSTOM_INFO_ERRORS.contains(it?.errorCode)
                    || it?.errorCode == 37
                    || it?.errorCode == 39
        }?.forEach {
            when (it?.errorCode) {
                32 -> {
                    // Skipped for credit card payments on the CERI service
                    if (!(isCERIService() && paymentType is CreditCardPay)) {
                        paymentMethodErrorList.add(it.errorMessage)
                        paymentMethodErrorCodeList.add(it.errorCode)
                    }
                }
                // These codes describe the selected payment method, so they go to the payment
                // method error list instead of the checkout list.
                2,
                31,
                33,
                38 -> {
                    paymentMethodErrorList.add(it.errorMessage)
                    paymentMethodErrorCodeList.add(it.errorCode)
                }
                else -> {
                    stringMessagesList.add(it?.errorMessage)
                    stringCodesList.add(it?.errorCode)
                }
            }
        }
        // For cash on delivery all payment method errors are discarded after routing, yet the
        // payment method errors view is still updated, with empty lists, so earlier payment errors
        // are cleared from it.
        if (isCod()) {
            paymentMethodErrorList.clear()
            paymentMethodErrorCodeList.clear()
        }
        updatePaymentMethodErrorsView(paymentMethodErrorList, paymentMethodErrorCodeList, missBillingAddress)

        // Only the checkout messages and codes are returned; payment method errors have already
        // been handed to their own view above.
        return Pair(stringMessagesList, stringCodesList)
    }

    private fun updatePaymentMethodWarningView(warningMessage: List<String>?) {
    }
}
