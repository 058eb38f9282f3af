package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION_CODES.M
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.primaryColor
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    var rawTotal: String? = null
        private set

    //region Adapter Support - Development

    private fun toUseOrderReviewAdapter() = Build.VERSION.SDK_INT >= M

    //endregion Adapter Support

    //region Brand Protection

    private fun onShowBrandProtection(isShow: Boolean) {
        brandProtectionModule.onShowBrandProtection(isShow)
    }

    private fun checkBrandProtectionAndShowHideBrands(orderReviewModel: OrderReviewModel) {
        Log.d("test", orderReviewModel.totalPrice.toPlainString())
    }

    //endregion Brand Protection

    //region Flex Array

    private var flexArrayLayout: View? = null

    private fun getFlexArrayLayout() {
        // Looks the view up once and caches it for later calls, so this must run after the
        // fragment's view exists.
        flexArrayLayout ?: run {
            flexArrayLayout = requireView().findViewById(R.id.orderreview_layout_flexarray)
        }
    }

    /**
     * Pass isShow true to show the flex array, and isTop to choose the up or down arrow image.
     */
    private fun showHide(isShow: Boolean, isTop: Boolean) {

        getFlexArrayLayout()

        if (isShow) {
            // The layout params are cast to FrameLayout.LayoutParams, so the flex array must sit
            // directly inside a FrameLayout or this cast throws.
            if (viewModel.shouldSetTopMargin()) {
                val flexArrayTopMargin = getObsoleteTopBottomMargin()
                val flexArrayLayoutParams = flexArrayLayout?.layoutParams as FrameLayout.LayoutParams
                flexArrayLayoutParams.setMargins(0, flexArrayTopMargin, 0, 0)
            }

            flexArrayLayout?.setVisibility(View.VISIBLE)

            val flexArrayArrow = requireView().findViewById<ImageView>(R.id.checkout_flexarray_arrow)
            flexArrayArrow.setImageResource(if (isTop) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)

            // Temporarily disables the arrow so that quick repeated taps are not registered.
            flexArrayArrow.disableViewAndEnableAfterDelay()

            val flexArrayMessage = requireView().findViewById<TextView>(R.id.checkout_flexarray_message)
            // The promo-code error title replaces the message only when a promo code is present.
            // Otherwise the message keeps its existing text.
            if (viewModel.hasPromoCode()) flexArrayMessage.setText(R.string.checkout_flexarray_promocode_error_title)

            flexArrayLayout!!.setOnClickListener { if (viewModel.hasPromoCode()) openOrderNotEligiblePromoCodeDialog() }
        } else {
            //show the cushion view in place of the flex array
            if (viewModel.isMainOrder() && viewModel.shouldSetTopMargin()) {
                requireView().findViewById<View>(R.id.orderreview_panel_cushion).visibility = View.VISIBLE
            }

            flexArrayLayout?.setVisibility(View.GONE)
        }
    }

    private fun openOrderNotEligiblePromoCodeDialog() {
        if (viewModel.isMainOrder() && requireView().findViewById<View>(R.id.orderreview_layout_flexarray).visibility == View.VISIBLE) {

            val textViewPromoCode = requireView().findViewById<TextView>(R.id.checkout_flexarray_message)
        }
    }

    //endregion Flex Array

    //region Sub Orders

    private fun isShowContinueButton() = viewModel.isNotSubOrder()

    private fun checkAndSetupSubOrderPanel(orderReviewModel: OrderReviewModel?) {
        // Runs only for a non-null model with at least one sub-order, so an empty list leaves the
        // container as it was.
        if (orderReviewModel?.subOrders?.isNotEmpty() == true) {
            populateSubOrdersLayout(orderReviewModel.subOrders!!, orderReviewModel.currencyId)
        }
    }

    private fun populateSubOrdersLayout(subOrders: List<SubOrderModel>, currencyId: String?) {

        val subordersContainer = requireView().findViewById<LinearLayout>(R.id.orderreview_menu_subordersContainer)
        // Cleared first so a repeated call replaces the panels instead of appending a second copy
        // of every sub-order.
        subordersContainer.removeAllViews()

        val inflater = LayoutInflater.from(context)

        for (i in subOrders.indices) {

            val subOrder = subOrders[i]

            val subOrderView = inflater.inflate(R.layout.checkout_subordermenu_panel, subordersContainer, false)
            // Bottom padding is 8dp for the first sub-order panel and 12dp for each one after it,
            // converted to pixels for the current screen density.
            subOrderView.setPadding(0, 0, 0, Utils.dpToPx(requireContext(), if (i == 0) 8 else 12))
            subordersContainer.addView(subOrderView)

            val listView = subOrderView.findViewById<ListView>(R.id.orderreviewmenu_suborders_listView)
            listView.setAdapter(CartProductsPreviewAdapter(requireContext(), subOrder.orderDetails, currencyId, this))
            listView.divider = null

            subOrderView.setOnClickListener { onClickSubOrder(subOrder.url) }

            val listViewContainer = subOrderView.findViewById<ConstraintLayout>(R.id.orderreviewmenu_suborders_listView_container)

            // Consumes every touch on the list container so the nested ListView never scrolls or
            // handles taps inside the sub-order panel.
            listViewContainer.setOnTouchListener { v, event -> true }
        }

        updateSubOrderPanel()
    }

    /**
     * Opens PrepayActivity, slides it in from the right, and finishes the current activity so back
     * navigation does not return here.
     */
    private fun onClickSubOrder(url: String?) {
        val intent = intent(mainActivity, PrepayActivity::class.java)
        val prompt = ""

        intentValue(intent, prompt)
        startActivity(intent)

        overridePendingTransitionSlideRightToLeft(mainActivity)
        mainActivity.finish()
    }

    /**
     * Returns true only when some non-null detail after the first non-null one is neither a
     * clone/child order nor a free product. Null and single-item sub-orders never get a divider.
     */
    private fun shouldShowCartDetailsSubOrderDivider(subOrderModel : SubOrderModel?) : Boolean {

        subOrderModel?.let {
            val subOrderDetailsList = it.orderDetails
            // Fewer than two details cannot have a second item, so there is nothing to separate.
            if (subOrderDetailsList.size < 2) {
                return false
            }
            var foundFirstItem = false
            for (orderDetailsModel in subOrderDetailsList) {
                if (orderDetailsModel != null) {
                    if (!foundFirstItem) {
                        foundFirstItem = true
                    } else {
                        if ((orderDetailsModel.cloneOrChildOrder)
                            || (orderDetailsModel.freeProduct)) {
                            continue
                        } else {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    //endregion Sub Orders


    //region Order Summary

    fun toShowOrderSummary() = Build.VERSION.SDK_INT < M || viewModel.shouldShowOrderSummary()

    private fun checkAndUpdateOrderSummaryView(orderReviewModel: OrderReviewModel) {
        // On API 23 (M) and above the summary is rendered with a null model, which only toggles
        // panel visibility and leaves every value untouched.
        if (toUseOrderReviewAdapter()) {
            updateOrderSummaryView(null)
        } else {
            updateOrderSummaryView(orderReviewModel)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateOrderSummaryView(orderReviewModel: OrderReviewModel?) {

        if (toShowOrderSummary()) {

            val orderSummaryPanel = requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
            orderSummaryPanel.setVisibility(View.VISIBLE)

            orderReviewModel?.let {

                // Kept as a string so callers can read the unformatted total after the summary has
                // been filled in.
                rawTotal = it.rawTotal.toString()

                val orderValueTextView = orderSummaryPanel.findViewById<TextView>(R.id.orderreview_ordervalue_value)
                orderValueTextView.text = it.subtotal

                val orderSubtotalTextView = orderSummaryPanel.findViewById<TextView>(R.id.orderreview_subtotal_value)
                orderSubtotalTextView.text = it.adjustedSubtotal

                showDutyAndTaxSection(it)

                val rewardsCreditApplied = orderSummaryPanel.findViewById<TextView>(R.id.orderreview_rewardscredit_value)
                rewardsCreditApplied.text = it.rewardCreditApplied

                (it.formattedShippingOriginalAmount ?: it.shippingTotal)?.let { shipping ->

                    if (checkIfZero(shipping)) {
                        context?.let { context ->
                            val shippingTextView = orderSummaryPanel.findViewById<TextView>((R.id.orderreview_shipping_value))
                            shippingTextView.text = context.getString(R.string.free)
                            orderSummaryPanel.findViewById<TextView>(R.id.orderreview_shipping_value).setTextColor(orderSummaryPanel.findViewById<TextView>(R.id.orderreview_shipping_value).primaryColor())
                        }
                    } else {
                        context?.let { context ->
                            val shippingTextView = orderSummaryPanel.findViewById<TextView>((R.id.orderreview_shipping_value))
                            shippingTextView.text = shipping
                            orderSummaryPanel.findViewById<TextView>(R.id.orderreview_shipping_value).setTextColor(Utils.getColor(context, R.color.black))
                        }
                    }

                }

                val shippingDiscount = it.shippingDiscount
                // The 0.001 floor treats tiny floating-point residue as no discount, so for
                // example 0.0004 hides the row. A blank formatted value also hides it.
                if (shippingDiscount != null && shippingDiscount >= 0.001 && !it.formattedShippingDiscount.isNullOrBlank()) {
                    orderSummaryPanel.findViewById<TextView>(R.id.orderreview_shipping_discount_value).visibility = View.VISIBLE
                    orderSummaryPanel.findViewById<TextView>(R.id.orderreview_shipping_discount_label).visibility = View.VISIBLE
                    orderSummaryPanel.findViewById<TextView>(R.id.orderreview_shipping_discount_value).text = it.formattedShippingDiscount
                } else {
                    orderSummaryPanel.findViewById<TextView>(R.id.orderreview_shipping_discount_value).visibility = View.GONE
                    orderSummaryPanel.findViewById<TextView>(R.id.orderreview_shipping_discount_label).visibility = View.GONE
                }

                val savingsTextView = orderSummaryPanel.findViewById<TextView>(R.id.orderreview_savings_value)
                savingsTextView.text = it.discountTotal

                // Each discount row shows only when its formatted total is non-blank and not zero.
                // For example, "$0.00" hides the row.
                val toShowProductDiscounts = !it.formattedProductDiscountsTotal.isNullOrBlank() && !checkIfZero(it.formattedProductDiscountsTotal)
                val toShowPromoDiscounts = !it.formattedManualPromoDiscountsTotal.isNullOrBlank() && !checkIfZero(it.formattedManualPromoDiscountsTotal)
                val toShowRewardsDiscounts = !it.formattedRewardsDiscountsTotal.isNullOrBlank() && !checkIfZero(it.formattedRewardsDiscountsTotal)
                val toShowDiscounts = !it.discountTotal.isNullOrBlank() && !checkIfZero(it.discountTotal)

                // The first discount of the promo-code or payment-code type supplies the coupon
                // code used in the promo label.
                val promoInfo = it.orderDiscountList?.firstOrNull() {
                    (it?.discountType == DiscountType.PromoCode.value) || (it?.discountType == DiscountType.PaymentCode.value)
                }

                val promoCode = promoInfo?.couponCode

                if (toShowProductDiscounts) {

                    val productDiscountsValueTextView = orderSummaryPanel.findViewById<TextView>(R.id.orderreview_productdiscounts_value)
                    productDiscountsValueTextView.text = it.formattedProductDiscountsTotal

                    orderSummaryPanel.findViewById<Group>(R.id.orderreview_productdiscounts_group).visibility = View.VISIBLE

                } else {
                    orderSummaryPanel.findViewById<Group>(R.id.orderreview_productdiscounts_group).visibility = View.GONE
                }

                if (toShowPromoDiscounts) {

                    val promoDiscountsValueTextView = orderSummaryPanel.findViewById<TextView>(R.id.orderreview_promodiscounts_value)
                    promoDiscountsValueTextView.text = it.formattedManualPromoDiscountsTotal

                    // The label reads "<promo discounts>: CODE" when a code exists, and only the
                    // plain label otherwise.
                    val extraPromo = if (!promoCode.isNullOrBlank()) ": $promoCode" else ""
                    val promoLabelTextView = orderSummaryPanel.findViewById<TextView>(R.id.orderreview_promodiscounts_label)
                    promoLabelTextView.text = getString(R.string.promo_discounts) + extraPromo

                    orderSummaryPanel.findViewById<Group>(R.id.orderreview_promodiscounts_group).visibility = View.VISIBLE

                } else {
                    orderSummaryPanel.findViewById<Group>(R.id.orderreview_promodiscounts_group).visibility = View.GONE
                }

                if (toShowRewardsDiscounts) {

                    val rewardsDiscountsValueTextView = orderSummaryPanel.findViewById<TextView>(R.id.orderreview_rewardsdiscounts_value)
                    rewardsDiscountsValueTextView.text = it.formattedRewardsDiscountsTotal

                    orderSummaryPanel.findViewById<Group>(R.id.orderreview_rewardsdiscounts_group).visibility = View.VISIBLE

                } else {
                    orderSummaryPanel.findViewById<Group>(R.id.orderreview_rewardsdiscounts_group).visibility = View.GONE
                }

                // When there is no overall discount, the savings container is also disabled, so it
                // cannot be tapped while it is hidden.
                if (toShowDiscounts) {

                    val downArrowImageView = orderSummaryPanel.findViewById<ImageView>(R.id.orderreview_savings_arrow)
                    downArrowImageView.setVisibility(View.VISIBLE)

                    orderSummaryPanel.findViewById<View>(R.id.orderreview_savings_separator).setVisibility(View.VISIBLE)

                    val savingsLayout = orderSummaryPanel.findViewById<ConstraintLayout>(R.id.orderreview_savings_container)
                    savingsLayout.setVisibility(View.VISIBLE)
                    savingsLayout.isEnabled = true

                    val orderValueLayout = orderSummaryPanel.findViewById<ConstraintLayout>(R.id.orderreview_order_value_container)
                    orderValueLayout.setVisibility(View.VISIBLE)

                } else {

                    orderSummaryPanel.findViewById<View>(R.id.orderreview_savings_separator).setVisibility(View.GONE)

                    val downArrowImageView = orderSummaryPanel.findViewById<ImageView>(R.id.orderreview_savings_arrow)
                    downArrowImageView.setVisibility(View.GONE)

                    val savingsLayout = orderSummaryPanel.findViewById<ConstraintLayout>(R.id.orderreview_savings_container)
                    savingsLayout.setVisibility(View.GONE)
                    savingsLayout.isEnabled = false

                    val orderValueLayout = orderSummaryPanel.findViewById<ConstraintLayout>(R.id.orderreview_order_value_container)
                    orderValueLayout.setVisibility(View.GONE)
                }

                val orderTotalTextView = orderSummaryPanel.findViewById<TextView>(R.id.orderreview_order_total_value)
                orderTotalTextView.text = it.total

                // Set again here because the null-model path only makes the panel visible and
                // never reaches this block.
                orderSummaryPanel.visibility = View.VISIBLE
            }

        } else {
            val orderSummaryPanel = requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
            orderSummaryPanel.visibility = View.GONE
        }
    }

    //endregion Order Summary
}
