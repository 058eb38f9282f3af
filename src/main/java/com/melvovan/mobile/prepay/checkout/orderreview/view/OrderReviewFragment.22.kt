package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BoundAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private var orderCreditCardId: String? = null
    private var orderShippingServiceId: String? = null
    private var paymentType: PaymentType? = null

    private var creditCardInfo: CreditCardItem? = null
    private lateinit var paymentMethodErrorsAdapter: CheckoutErrorsAdapter

    private var mPaymentAccountsModel: PaymentAccountsModel? = null
    private var mOrderReviewModel: OrderReviewModel? = null
    private var mOrderExternalPaymentModel : PaymentOptionModel? = null

    private fun logPickUpSuccessEvent() {
        AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_ADD_LOCKER_SUCCESS)
                        .withBundle(Bundle().apply {
                            // The label is null when there is no review model or shipping method
                            // yet.
                            putString("label", mOrderReviewModel?.shippingMethod?.serviceDisplayName)
                        })
                        .build()
        )
    }

    /**
     * Numeric fields arrive as strings and become null when they do not parse; a null item gives a
     * CreditCardItem with every field null.
     */
    private fun convertCreditCardsItem(creditCardsItem: CreditCardsItem?): CreditCardItem {
        return CreditCardItem(
                expirationYear = creditCardsItem?.expirationYear?.toIntOrNull(),
                expiryMonth = creditCardsItem?.expirationMonth?.toIntOrNull(),
                creditCardToken = creditCardsItem?.tokenID,
                cardHolderName = creditCardsItem?.cardHolderName,
                maskedCardNumber = creditCardsItem?.displayName,
                displayText = creditCardsItem?.nickName,
                creditCardType = creditCardsItem?.cardType,
                creditCardID = creditCardsItem?.creditCardId?.toIntOrNull(),
                pan = creditCardsItem?.creditCardAliasId,
                tokenEngine = creditCardsItem?.tokenEngine?.toIntOrNull(),
                bin = creditCardsItem?.cardBin,
                billAddressID = creditCardsItem?.billingAddressId?.toIntOrNull(),
                key = creditCardsItem?.cardDigits,
                currencyCode = creditCardsItem?.currencyCode
        )
    }

    private fun setPaymentType(data: Intent?) {
        val boundAccount = data?.getParcelableExtra<BoundAccount>("EXTRA_BOUND_ACCOUNT")
        val creditCardInfo = data?.getParcelableExtra<CreditCardsItem>("EXTRA_CREDIT_CARD_ITEM")
        val paymentExternalModel = data?.getParcelableExtra<PaymentOptionModel>("EXTRA_EXTERNAL_PAYMENT_MODEL")
        val addressAccountsModel = data?.getParcelableExtra<PaymentAccountsModel>("EXTRA_PAYMENT_ACCOUNT_MODEL")

        // Any earlier selection is wiped before the new result is read, so a result carrying none
        // of the known extras leaves no payment type set and the review is not reloaded.
        clearPaymentInfo()

        // Extras are checked in a fixed order: a credit card wins over an external payment, which
        // wins over payment accounts, which wins over a bound account. Only the first one present
        // is used.
        if (creditCardInfo != null) {
            this.creditCardInfo = convertCreditCardsItem(creditCardInfo)
            // The id goes through toIntOrNull and back to a string, so a non-numeric card id ends
            // up as a null orderCreditCardId even though a credit card type is set.
            this.orderCreditCardId = this.creditCardInfo?.creditCardID?.toString()
            paymentType = CreditCardPay()
            getOrderReview()
        } else if (paymentExternalModel != null) {
            mOrderExternalPaymentModel = paymentExternalModel
            paymentType = ExternalPay()
            getOrderReview()
        } else if (addressAccountsModel != null) {
            mPaymentAccountsModel = addressAccountsModel
            paymentType = AccountsPay()
            getOrderReview()
        } else if (boundAccount != null) {
            // A bound account carries just an id, so the full account is fetched first, and this
            // branch sets no payment type and does not call getOrderReview.
            getPaymentMethodViewModel().getPaymentAccountById(boundAccount.id)
        }
    }

    /**
     * Resets the chosen payment and hides the error list; it needs a created view, since
     * requireView throws otherwise.
     */
    internal fun clearPaymentInfo() {
        paymentType = null
        creditCardInfo = null
        orderCreditCardId = null

        paymentMethodErrorsAdapter.clearList()
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<LinearLayout>(R.id.payment_method_errors_container).visibility = View.GONE
    }

    override fun onBackPressed() {
        // The leave dialog is shown after the default back handling has run; the cast throws if
        // the host is not OrderReviewActivity.
        super.onBackPressed()
        (activity as OrderReviewActivity).showLeaveConfirmDialog()
    }

    // Shipping Method

    fun enableShippingMethod() {
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<TextView>(R.id.orderreview_title_shippingmethod).setTextColor(resources.getColor(R.color.heavy_dark))
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<TextView>(R.id.orderreview_text_selectshippingmethod).setTextColor(resources.getColor(R.color.off_black))
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<ImageView>(R.id.orderreview_image_selecthippingmethod_right_arrow).setImageDrawable(resources.getDrawable(R.drawable.right_arrow))
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).setOnClickListener {
            // A missing shipping method or alias is passed on as an empty string.
            orderReviewContract?.goToShippingMethod(mOrderReviewModel?.shippingMethod?.alias ?: "")
        }
    }

    fun disableShippingMethod() {
        // Empty listener replaces the one that opens the shipping method selection
        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).setOnClickListener { }
        // Without a context the colours and arrow are left unchanged, but the panel is still made
        // unclickable and the service id is still cleared.
        context?.let { ctx ->
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<TextView>(R.id.orderreview_title_shippingmethod).setTextColor(ContextCompat.getColor(ctx, R.color.slight_dark))
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<TextView>(R.id.orderreview_text_selectshippingmethod).setTextColor(ContextCompat.getColor(ctx, R.color.slight_dark))
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<ImageView>(R.id.orderreview_image_selecthippingmethod_right_arrow).setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.right_arrow_disable))
        }
        orderShippingServiceId = null
    }

    // Payment Method

    fun disablePaymentMethod() {
        // Empty listener replaces the one that opens the payment method selection
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).setOnClickListener { }

        // Without a context only the styling is skipped; the listener is still replaced and the
        // payment info is still cleared.
        context?.let { ctx ->
            requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_title_paymentmethod).setTextColor(ContextCompat.getColor(ctx, R.color.slight_dark))
            requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_text_selectpaymentmethod).setTextColor(ContextCompat.getColor(ctx, R.color.slight_dark))
            requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ImageView>(R.id.orderreview_image_selectpaymentmethod_right_arrow).setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.right_arrow_disable))
        }

        clearPaymentInfo()
    }

    fun enablePaymentMethod() {
        // With cash on delivery the panel stays as it is, so neither the styling nor the tap
        // handler is applied.
        if (isCod()) return
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_title_paymentmethod).setTextColor(resources.getColor(R.color.heavy_dark))
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<TextView>(R.id.orderreview_text_selectpaymentmethod).setTextColor(resources.getColor(R.color.off_black))
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ImageView>(R.id.orderreview_image_selectpaymentmethod_right_arrow).setImageDrawable(resources.getDrawable(R.drawable.right_arrow))
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).findViewById<ImageView>(R.id.orderreview_image_selectpaymentmethod_right_arrow).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod).setOnClickListener {
            // Taps do nothing until a payment type has been chosen.
            paymentType?.let { paymentType ->
                val aliasID = when (paymentType) {
                    is CreditCardPay -> paymentType.getCreditCardID()
                    else -> null
                }

                val tokenID = when (paymentType) {
                    is AccountsPay -> paymentType.getTokenID()
                    else -> null
                }
                // The last flag tells the selection screen whether the current choice is an
                // external payment.
                orderReviewContract?.goToSelectPaymentMethod(aliasID, tokenID, isCod(), paymentType is ExternalPay)
            }
        }
    }

    // Custom Information

    fun enableCustomInformation() {
        requireView().findViewById<View>(R.id.orderreview_panel_customsinformation).setOnClickListener {
            orderReviewContract?.goToCustomInformationPage()
        }
    }

}
