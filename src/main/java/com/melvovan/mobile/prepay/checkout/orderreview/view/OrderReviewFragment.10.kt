package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isNativeCheckout
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.cart.view.sections.subscribe.showProductWarningDialog
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    companion object {
        private const val USA = "US"
        private val californiaRegionNamesSet = setOf("California","CA")

        private val INTERCEPT_CUSTOM_INFO_ERRORS = setOf(ORDER_REVIEW_ERROR_CODE_NO_VALUE_DECLARED_FOR_CUSTOMS)
    }

    private var isChangedShippingPlace : Boolean? = null
    @Volatile
    private var isSubscription : Boolean? = null
    private lateinit var splitShipmentAdapter : SplitShipmentAdapter
    private var lastShippingAddress : ShippingAddress? = null
    private var isSplitShipment : Boolean = false

    private fun updateSubscriptionInfo(orderReviewModel: OrderReviewModel) {
        var needShowDialog = false
        // On the first model isSubscription is null, so the dialog shows only when the order
        // cannot be subscribed but the customer had picked a frequency; afterwards it shows only
        // when the shipping place changed and a subscribable order became non-subscribable.
        needShowDialog = if (isSubscription == null) orderReviewModel.subscribable == false && orderReviewModel.subscriptionRestriction?.hasCustomerSetFrequency == true
        else isChangedShippingPlace == true && isSubscription == true && orderReviewModel.subscribable != true
        // The change flag is consumed here, so one shipping-place change triggers at most one
        // warning check.
        isChangedShippingPlace = false

        if (needShowDialog) {
            activity?.let { showProductWarningDialog(it) }
        }
        // A null subscribable is stored as false, so later calls always take the comparison branch
        // instead of the first-load branch.
        isSubscription = orderReviewModel.subscribable ?: false
    }

    private fun updateShippingAddressValidate(checkoutErrors: List<CheckoutErrorsItem>?) {
        val errorMessageView = requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).findViewById<ConstraintLayout>(R.id.shipping_address_info_validate_error)
        // The error view is hidden first, so a stale message from an earlier response disappears
        // when the new error list lacks code 37, is empty or is null.
        errorMessageView.visibility = View.GONE
        val item = checkoutErrors?.find {
            if (it != null) {
                // Only the first item with error code 37 is shown; null entries in the list are
                // skipped.
                it.errorCode == 37
            } else {
                false
            }
        }
        if (item != null) {
            requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).findViewById<ConstraintLayout>(R.id.shipping_address_info_validate_error).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).findViewById<ConstraintLayout>(R.id.shipping_address_info_validate_error)
                .findViewById<TextView>(R.id.orderreview_erroritem_errormessage).text = item.errorMessage
        }
    }

    /**
     * Returns true when the response, its address or its country code is null, so a missing
     * country never blocks native checkout.
     */
    fun checkIfSupportNativeCheckout(orderReviewResponse: OrderReviewModel?) : Boolean {
        val shippingAddress = orderReviewResponse?.shippingAddress
        val countryCode = orderReviewResponse?.shippingAddress?.addressCountryCode
        return if(countryCode != null && shippingAddress != null ) {
            isNativeCheckout(countryCode)
        }else true
    }

    /**
     * Region matching is exact and case-sensitive: "California" and "CA" match, but "california"
     * or "Ca" do not.
     */
    fun isShippingCountryUSAndCityCA(shippingAddress: ShippingAddress?): Boolean {
        return shippingAddress != null
                && shippingAddress.countryCode == USA
                && shippingAddress.regionName in californiaRegionNamesSet
    }

    private fun updateCustomViewByValidateCustomInfo(checkoutErrors: List<CheckoutErrorsItem>?) {
        val errorMessageView = requireView().findViewById<View>(R.id.orderreview_panel_customsinformation).findViewById<ConstraintLayout>(R.id.custom_info_validate_error)
        errorMessageView.visibility = View.GONE
        // The safe call makes null entries yield a null code, which is not in the set, so they are
        // skipped.
        val item = checkoutErrors?.find { it?.errorCode in INTERCEPT_CUSTOM_INFO_ERRORS }
        if (item != null) {
            requireView().findViewById<View>(R.id.orderreview_panel_customsinformation).findViewById<ConstraintLayout>(R.id.custom_info_validate_error).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.orderreview_panel_customsinformation).findViewById<ConstraintLayout>(R.id.custom_info_validate_error)
                .findViewById<TextView>(R.id.orderreview_erroritem_errormessage).text = item.errorMessage
        }
    }

    private fun setUpCachedStateWithOrderReviewResult(orderReviewModel: OrderReviewModel) {
        val shippingAddress = orderReviewModel.shippingAddress
        val addressType = shippingAddress?.addressType
        // Only an address of type 0 is cached; other types keep the previously cached address.
        if(addressType == 0){
            lastShippingAddress = orderReviewModel.shippingAddress
        }
    }

    /**
     * Null or empty parts are dropped, so line1 "1 Main St", a null line2, city "Irvine" and
     * country "United States" give "1 Main St, Irvine, United States"; a null address gives "".
     */
    private fun extractPickUpDesc(shippingAddress: ShippingAddress?): String {
        return shippingAddress?.let { address ->
            val components = listOf(
                address.addressLine1,
                address.addressLine2,
                address.city,
                address.countryName
            )
            components.filter { !it.isNullOrEmpty() }.joinToString(", ")
        } ?: ""
    }

    private fun showRestrictedInCaliforniaDialog(lineItems: List<LineItemsItem>) {
        val bundle = Bundle().apply {
            putParcelableArrayList("PRODUCT_LIST", ArrayList(lineItems))
        }
        val dialog = DialogFactory.getDialogWithBundle(
            87,
            bundle,
            object : CustomDialogAction2() {
                override fun onDismiss() {
                    val shippingAddress = viewModel.getShippingAddressFromEvent()
                    val isCaOrderProp65EventUseCase = viewModel.getCaOrderProp65EventUseCase()
                    isCaOrderProp65EventUseCase.set(IS_PROP_65_TYPE_CLOSE_EVENT_TRACK, false)
                    // Produces text such as "{A1:2,B3:1}". With no risky items joinToString still
                    // returns "{}", which is not empty.
                    val riskyProducts = lineItems.filter { it.prop65Warning == WARNING_YES || it.prop65Status == RISKY_PROP_65 }.map { "${it.sku}:${it.quantity}" }.joinToString(prefix = "{", postfix = "}", separator = ",")
                    // Because of the braces, this check passes even when no line item is risky.
                    if (riskyProducts.isNotEmpty()) {
                        isCaOrderProp65EventUseCase.set(IS_PROP65CLICKX_HAS_RESTRICTED_PRODUCTS, true)
                        isCaOrderProp65EventUseCase.set(
                            RESTRICTED_NAMES_PROP65CLICKX, riskyProducts
                        )
                        isCaOrderProp65EventUseCase.sendEvent(IS_PROP_65_TYPE_CLOSE)
                    }
                    // The custom event work runs before the base dismiss handling.
                    super.onDismiss()
                }
            }
        )
        // The dialog cannot be cancelled by back press or outside touch, so it closes only through
        // its own actions.
        dialog.isCancelable = false
        DialogUtil.showForceDialog(activity, dialog)
    }


    private fun showProp65Dialog(lineItems: List<LineItemsItem>?) {
        lineItems?.let {
            val bundle = Bundle().apply {
                putParcelableArrayList("PRODUCT_LIST", ArrayList(it))
            }
            val dialog = DialogFactory.getDialogWithBundle(
                86,
                bundle,
                object : CustomDialogAction() {
                    override fun onConfirm(dialogFragment: CustomDialogFragment?) {
                        dialogFragment?.dismiss()

                    }
                }
            )
            // The dialog cannot be cancelled; the confirm action is the path that dismisses it.
            dialog.isCancelable = false
            DialogUtil.showForceDialog(activity, dialog)
        }
    }


    private fun isSplitShipment(mapOrder: MapOrder?) {
        isSplitShipment = false
        mapOrder?.let {
            // More than one order extension means a split shipment; zero or one counts as a single
            // shipment.
            if (it.orderExts != null && it.orderExts!!.size > 1) {
                isSplitShipment = true
            }
        }
    }

    private fun updateSplitShipmentView(mapOrder: MapOrder?, lineItems: List<ProdItemInterface>?) {
        mapOrder?.let {
            // This check must match isSplitShipment, otherwise the flag and the visible panel
            // could disagree.
            if (it.orderExts != null && it.orderExts!!.size > 1) {
                // The cart panel is hidden so that only the split-shipment panel lists the
                // products.
                requireView().findViewById<View?>(R.id.orderreview_panel_cart)?.visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_split_shippment).visibility = View.VISIBLE
                splitShipmentAdapter.setList(it.orderExts, lineItems)
            }
        }
    }
}
