package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.commons.utils.LayoutUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.primaryColor as themePrimaryColor
import com.melvovan.mobile.commons.utils.parseDateMMDDWithLocalTimezone
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.CustomsInformationType

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private var mOrderReviewModel: OrderReviewModel? = null

    private var needValidateName = false

    private var isSplitShipment = false

    private var isShippingMethodSelected = false

    private var paymentType: PaymentType? = null

    var orderShippingAddressId: String? = null

    private var orderShippingServiceId: String? = null

    private fun updateShippingMethodView(smi: ShippingMethodInterface?, cost: String?) {
        // This flag is set before either branch, so in the null branch it is always false and the
        // customs panel is always hidden there.
        isShippingMethodSelected = smi != null

        if (null != smi) {
            orderShippingServiceId = smi.getMethodServiceId()
            enableShippingMethod()
            // show or hide customs info section
            updateOtherSections(smi)

            // With a split shipment there is no single delivery range, so a fixed multi-shipment
            // message replaces the estimate.
            if (isSplitShipment) {
                requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).apply {
                    findViewById<TextView>(R.id.orderreview_shippingmethod_estimateddelivery).text = getString(R.string.order_shipped_in_multiple_ext)
                }
            } else {
                listOf(
                    smi.getMethodOrderDeliveryRangeFrom(),
                    smi.getMethodOrderDeliveryRangeTo()
                ).filterNot { it.isNullOrEmpty() }.let {
                    // Both range ends must be non-null and non-empty; with only one end present
                    // the estimated-delivery text is left unchanged rather than showing a half
                    // range.
                    if (it.size != 2) return@let
                    val from = parseDateMMDDWithLocalTimezone(smi.getMethodOrderDeliveryRangeFrom())
                    val end = parseDateMMDDWithLocalTimezone(smi.getMethodOrderDeliveryRangeTo())
                    // Equal parsed dates show a single day instead of a "from - from" range; if
                    // both parse to null the label reads just the prefix with a blank date.
                    if (from == end) {
                        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).apply {
                            findViewById<TextView>(R.id.orderreview_shippingmethod_estimateddelivery).text = "${getString(R.string.est_delivery)} ${from ?: ""}"
                        }
                    } else {
                        requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).apply {
                            findViewById<TextView>(R.id.orderreview_shippingmethod_estimateddelivery).text = "${getString(R.string.est_delivery)} ${from ?: ""} - ${end ?: ""}"
                        }
                    }
                }
            }

            context?.let { context ->
                if (cost != null && cost.checkIfZero()) {
                    val shippingMethodNamePlusFree = "${smi.getMethodServiceDisplayName() ?: ""} - ${context.getString(R.string.free)}"
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).apply {
                        findViewById<TextView>(R.id.orderreview_shippingmethod_nameprice).text = SpannableStringBuilder(shippingMethodNamePlusFree).apply {
                            setSpan(
                                ForegroundColorSpan(findViewById<TextView>(R.id.orderreview_shippingmethod_nameprice).themePrimaryColor()),
                                shippingMethodNamePlusFree.length - context.getString(R.string.free).length,
                                shippingMethodNamePlusFree.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                } else {
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).apply {
                        // The display name is trimmed of newline, space, tab and carriage return
                        // only in this branch; the free branch uses the name untrimmed.
                        findViewById<TextView>(R.id.orderreview_shippingmethod_nameprice).text = "${smi.getMethodServiceDisplayName()?.trim('\n', ' ', '\t', '\r') ?: ""} - ${cost ?: ""}"
                    }
                }
            }

            // The promo icon is considered only when a non-blank free-shipping label exists;
            // without that label both the label and the icon are hidden.
            smi.shippingFreeDisplayName()?.takeIf { it.isNotBlank() }?.also {
                requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).apply {
                    findViewById<TextView>(R.id.shipping_method_item_free_shipping).apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                }

                smi.shippingPromoMessage()?.takeIf { it.isNotBlank() }?.also { promoInfo ->
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).apply {
                        findViewById<ImageView>(R.id.shipping_method_item_promo_image).apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                // The card-holder free-shipping service gets a help dialog that
                                // can open customer service; every other service gets the promo
                                // dialog with the method's spannable text.
                                if (smi.getMethodServiceId() == AppConstants.INSTANCE.CARD_HOLDER_FREE_SHIPPING) {
                                    MelvoVanTwoButtonDialog.getInstance("", promoInfo, getString(R.string.help), null, object : TwoButtonCallback {
                                        override fun onPositiveDialogFragmentClick(dialog: DialogFragment) {
                                            CustomerServiceActivity.launch(activity)
                                        }

                                        override fun onNegativeDialogFragmentClick(dialog: DialogFragment) {
                                        }
                                    }).show(activity?.checkoutActivity?.supportFragmentManager, MELVOVAN_DIALOG_FRAGMENT_TAG)
                                } else {
                                    ShippingPromoDialog(promoInfo, ShippingMethodAdapter.getSpannableString(activity, smi, cost) ?: "", smi).showNow(activity?.checkoutActivity?.supportFragmentManager, "SHIPPING_PROMO_DIALOG")
                                }
                            }
                        }
                    }
                } ?: run {
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).apply {
                        findViewById<ImageView>(R.id.shipping_method_item_promo_image).apply {
                            visibility = View.GONE
                            // The click listener is replaced with a no-op so a listener left from
                            // an earlier method cannot fire while the icon is hidden.
                            setOnClickListener { }
                        }
                    }
                    // The run block yields null to match the nullable type of the also chain it
                    // stands in for.
                    null
                }
            } ?: run {
                requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).apply {
                    findViewById<TextView>(R.id.shipping_method_item_free_shipping).apply {
                        visibility = View.GONE
                    }
                    findViewById<ImageView>(R.id.shipping_method_item_promo_image).apply {
                        visibility = View.GONE
                    }
                }
                null
            }

            ImageLoadHolder.getInstance().loadImageWithoutPlaceHolder(activity, smi.getLogoUrl(), requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<ImageView>(R.id.orderreview_image_shippingmethodicon))
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_shippingmethodempty).visibility = View.GONE
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_shippingmethod).visibility = View.VISIBLE
        } else {
            orderShippingServiceId = null
            // The top margin of the panel is reset to 8 dp when no method is selected; the cast
            // yields null when the panel is not a RelativeLayout.
            LayoutUtil.updateRelativeLayoutMarginTop(view?.findViewById<View>(R.id.orderreview_panel_shippingmethod) as? RelativeLayout, Utils.dpToPx(8))
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_shippingmethodempty).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod).findViewById<ConstraintLayout>(R.id.orderreview_container_shippingmethod).visibility = View.GONE

            if (!isShippingMethodSelected) {
                requireView().findViewById<View>(R.id.orderreview_panel_customsinformation).visibility = View.GONE
            }
        }
    }

    private fun updateOtherSections(shippingMethod: ShippingMethodInterface) {
        // A null result from isCustomsInfoRequired or addressContainsUnsupportedCharacter is
        // treated as false, so the section or error is hidden.
        if (shippingMethod.isCustomsInfoRequired() == true) {
            showCustomsInformation()
        } else {
            hideCustomsInformation()
        }

        // Name validation is needed only for the custom-ID-validation customs type; a null type
        // turns it off.
        needValidateName = shouldValidName(shippingMethod.customsInformationType())
        if (shippingMethod.addressContainsUnsupportedCharacter() == true) {
            showShippingMethodError()
        } else {
            hideShippingMethodError()
        }

        orderReviewViewModel.getCustomsInfoByShippingMethod(shippingMethod)
        // address type 6 marks a pickup address
        handleCheckoutLandingAccordingToSelectedAddressAndMethod(mOrderReviewModel?.shippingAddress?.addressType == 6)
    }

    fun shouldValidName(customsInfoType: Int?): Boolean {
        return customsInfoType != null && customsInfoType == CustomsInformationType.CustomIdValidation.type
    }

    fun updatePaymentMethodView() {
        // Cash on delivery keeps its own payment view, so nothing here is changed for it.
        if (isCod()) return
        // A pickup service without a pickup address cannot take a payment method, so the section
        // is cleared and disabled.
        if (isPickupService() && !isPickupAddress()) {
            updateEmptyPaymentMethodView()
            disablePaymentMethod()
        } else {
            // A payment method cannot be chosen before a shipping address id is set, so a null or
            // blank id keeps the section disabled.
            if (orderShippingAddressId.isNullOrBlank()) {
                disablePaymentMethod()
            } else {
                enablePaymentMethod()
                // With no payment type chosen, the empty placeholder is shown instead.
                paymentType?.updatePaymentMethodView()
                    ?: updateEmptyPaymentMethodView()
            }
        }
    }

    private fun updateEmptyPaymentMethodView() {
        val value = arrayOf<Any?>(view?.findViewById(R.id.orderreview_panel_paymentmethod))
        (value[0] as View).findViewById<TextView>(R.id.orderreview_paymentmethod_emptyview).apply {
            // The empty-state text is hidden when is2ElectronicOnly holds, even though the other
            // payment rows are hidden as well.
            visibility = if (is2ElectronicOnly()) View.GONE else View.VISIBLE
            setText(R.string.no_payment_method_selected)
        }
        (value[0] as View).apply {
            findViewById<ImageView>(R.id.orderreview_image_paymentmethodthumbnail).visibility = View.GONE
            findViewById<TextView>(R.id.orderreview_paymentmethod_type).visibility = View.GONE
            findViewById<TextView>(R.id.orderreview_paymentmethod_detail).visibility = View.GONE
            findViewById<TextView>(R.id.orderreview_paymentmethod_billingaddressalert).visibility = View.GONE
        }
    }

}
