package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.enableHighlight
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.TermsAndConditions
import com.melvovan.mobile.prepay.checkout.giftcard.GiftCardDrawer
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getKsaUnAvailableItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getUnAvailableItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderChain
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderErrorType
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.view.ToastVariation

/**
 * Checkout order review screen.
 */
open class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    private fun setupShipmentForProductDrawer(enable:Boolean){
        setupSplitOrder(enable)
    }

    fun showUnavailableItemTutorial(orderReviewModel: OrderReviewModel?){
        // The checks are ordered by priority: split shipment reads the KSA list from the passed
        // model, the item list drawer reads the view model's stored result, and only the legacy
        // path shows the non-compose tutorial.
        if (getOrderReviewViewModel().isEnableSplitShipment) {
            if(!orderReviewModel?.getKsaUnAvailableItems().isNullOrEmpty()) {
                possiblePopupTutorialCompose()
            }
        } else if(getOrderReviewViewModel().isEnableItemListDrawer){
            val orderReviewResult = getOrderReviewViewModel().orderReviewResult
            if(!orderReviewResult?.getUnAvailableItems().isNullOrEmpty()) {
                possiblePopupTutorialCompose()
            }
        }else {
            if(!orderReviewModel?.getUnAvailableItems().isNullOrEmpty()) {
                possiblePopupTutorial()
            }
        }
    }

    private fun setupSplitOrder(enableSplitOrder:Boolean) {
        getViewBinding().orderreviewSplitOrderCompose.isVisible = enableSplitOrder
        // The compose unavailable-items panel appears only in split-order mode and when either the
        // KSA list or the general unavailable list is non-empty.
        val isKrLeSSV2UnAvailable = enableSplitOrder && (getOrderReviewViewModel().orderReviewResult?.getKsaUnAvailableItems().isNullOrEmpty().not() || getOrderReviewViewModel().orderReviewResult?.getUnAvailableItems().isNullOrEmpty().not())
        getViewBinding().orderreviewPanelUnavailableItemsCompose.isVisible =  isKrLeSSV2UnAvailable

        // The shipping method panel is hidden in split-order mode and also when locker grouping is
        // enabled in the prepay config.
        getViewBinding().orderreviewPanelShippingmethod.root.isVisible = enableSplitOrder.not()&&getKoin().get<PrepayConfig>().isLockerGroupedEnable().not()
        getViewBinding().orderreviewPanelCart.root.isVisible = enableSplitOrder.not()
        getViewBinding().orderreviewPanelSplitShippment.root.isVisible = enableSplitOrder.not()
        val orderReviewResult = getOrderReviewViewModel().orderReviewResult
        // The legacy unavailable-items panel is the non-split counterpart of the compose panel and
        // checks only the general unavailable list.
        getViewBinding().orderreviewPanelUnavailableItems.root.isVisible = enableSplitOrder.not()&&orderReviewResult?.getUnAvailableItems().isNullOrEmpty().not()
    }

    private fun setBottomStickySection(showNewOrderSection:Boolean){
        getViewBinding().orderreviewStickyContainerCompose.isVisible = showNewOrderSection
    }

    protected open fun showNewOrderSummary(show: Boolean, order: Order) {
        setBottomStickySection(show)
        setNewOrderSummaryCompose(order)
    }

    fun toastMessage(msg: String, type: ToastVariation) {
        var parent: ViewGroup? = activity?.window?.decorView as? ViewGroup
        var marginBottom = ToastMessageView.getPxf(100).toInt()
        // Show the toast inside the gift card drawer when it is open
        if(childFragmentManager.fragments.firstOrNull() is GiftCardDrawer){
            val drawer =childFragmentManager.fragments.firstOrNull() as GiftCardDrawer
            parent = drawer.dialog?.window?.decorView as? ViewGroup
            val r = Rect()
            drawer.dialog?.window?.decorView?.getWindowVisibleDisplayFrame(r)
            marginBottom-= r.top
        }
        // When neither the activity window nor the drawer dialog yields a decor view, no toast is
        // shown.
        parent?.apply {
            this.context?.let { ctx ->
                val toast = com.melvovan.mobile.prepay.mylist.view.ToastMessageView(ctx)
                // Highlighting the message is best effort; any failure is swallowed so the toast
                // is still shown with its variation and message.
                try {
                    toast.findViewById<TextView>(R.id.tvMessage).enableHighlight()
                } catch (e: Throwable) {
                }
                toast.setToastVariation(type)
                toast.setMessage(msg)
                toast.show(this, marginBottom)
            }
        }
    }

    private fun subscribeOnPlaceOrderResult() {
        getOrderReviewViewModel().placeOrderResult.observe(viewLifecycleOwner) { s ->
            when (s?.status) {
                ViewData.Status.SUCCESS -> {
                    // The result can arrive after the fragment is detached; returning here keeps
                    // the loading bar and the response chain from touching a detached fragment.
                    if(!isAdded){
                        return@observe
                    }
                    dismissLoadingBar()

                    s.data?.let { PlaceOrderChain().handleResponse(this, it, getOrderReviewViewModel()) }
                    // For a Tamara pre-order, the result is cleared after handling so that a later
                    // re-observation does not replay the same success and run the chain a second
                    // time.
                    if (PaymentPreOrderTransfer.isPreOrderOfTamara()) {
                        getOrderReviewViewModel().placeOrderResult.postValue(null)
                    }
                }
                // On error only the loading bar is dismissed here; any message comes from
                // elsewhere.
                ViewData.Status.ERROR -> {
                    dismissLoadingBar()
                }
                else -> {}
            }
        }
    }

    private fun handlePlaceOrderType(type: PlaceOrderErrorType) {
        val idsErrorText = when (type) {
            PlaceOrderErrorType.MISSING_SHIPPING_ADDRESS -> R.string.ids_txt_select_shipping_addr
            PlaceOrderErrorType.MISSING_SHIPPING_METHOD -> R.string.ids_txt_select_shipping_method_deliver
            PlaceOrderErrorType.MISSING_CUSTOMS_INFO -> R.string.ids_txt_input_customs_information
            PlaceOrderErrorType.MISSING_PAYMENT_METHOD -> R.string.ids_lbl_please_select_payment_method
            PlaceOrderErrorType.MISSING_PICKUP_ADDRESS -> R.string.ids_err_select_pickup_location
        }
        // Every PlaceOrderErrorType maps to a string, so adding an enum value makes this when
        // expression fail to compile until a message is added.
        Utils.showToastMessage(context, context?.getString(idsErrorText))
    }

    private fun scrollByType(type: ScrollPositionType) {
        // Each target takes the top of its panel as the scroll offset plus the error view to
        // re-show. The map is built on every call so the offsets reflect the current layout. Terms
        // and conditions scroll to the top, and CVV has no error view to flash.
        val scrollUpMap = mapOf(
            ScrollPositionType.SHIPPING_ADDRESS to
                    ScrollView(getViewBinding().orderreviewPanelShippingaddress.root.top, getViewBinding().orderreviewPanelShippingaddress.shippingAddressInfoValidateError.root),

            ScrollPositionType.SHIPPING_METHOD to
                    ScrollView(getViewBinding().orderreviewPanelShippingmethod.root.top, getViewBinding().orderreviewPanelShippingmethod.shippingMethodErrorContainer),

            ScrollPositionType.CUSTOMS_INFO to
                    ScrollView(getViewBinding().orderreviewPanelCustomsInformation.root.top, getViewBinding().orderreviewPanelCustomsInformation.orderreviewCustomInfoWarningErrorCompose),

            ScrollPositionType.CART to
                    ScrollView(getViewBinding().orderreviewPanelCart.root.top,getViewBinding().orderreviewPanelCart.orderreviewListCarterrors),

            ScrollPositionType.CHECKOUT to
                    ScrollView(getViewBinding().orderreviewPanelCheckouterrors.top, getViewBinding().orderreviewListCheckouterrors),

            ScrollPositionType.PAYMENT to
                    ScrollView(getViewBinding().orderreviewPanelPaymentmethod.root.top, getViewBinding().orderreviewPanelPaymentmethod.paymentMethodListErrors),

            ScrollPositionType.SELECTED_PAYMENT_CVV to
                    ScrollView(getViewBinding().orderreviewPanelPaymentmethod.root.top, null),

            ScrollPositionType.PICKUP_LOCATION to
                    ScrollView(getViewBinding().orderreviewPanelPickupLocation.root.top,
                        getViewBinding().orderreviewPanelPickupLocation.pickupLocationValidateError),

            ScrollPositionType.TERMS_AND_CONDITIONS to
                    ScrollView(0, getViewBinding().orderreviewStickyFlContainer)
        )

        // A type missing from the map scrolls to offset 0 and flashes nothing.
        scrollToErrorPosition(scrollUpMap[type]?.position, scrollUpMap[type]?.destinationView)
    }

    private fun scrollToErrorPosition(panel: Int?, errorView: View?){
        getViewBinding().orderreviewNestedScrollView.smoothScrollTo(0, panel ?: 0)

        // Hide the error and show it again once the scroll has moved to it
        if (errorView != null) {
            errorView.visibility = View.INVISIBLE
            // After 400 ms the error is shown again, so it appears once the smooth scroll has
            // mostly settled and draws the eye.
            Handler(Looper.getMainLooper()).postDelayed({
                errorView.visibility = View.VISIBLE
            }, 400)
        }
    }

    private fun renderTermsAndConditionsTOCUpdate(termsAndConditions: CheckoutSection<TermsAndConditions?>) {
        when (termsAndConditions.status) {
            Status.SET -> {
                getViewBinding().orderreviewShippingMethodTandc.visibility = View.VISIBLE
                setTermsAndConditions(termsAndConditions.data?.customerTerms, getViewBinding().orderreviewShippingMethodTandc, {
                    gotoDapContentPage()
                }, false)
                // The terms are marked confirmed as soon as they are rendered as set, not on a
                // user action.
                getOrderReviewViewModel().termsAndConditionsConfirmed = true

                if (termsAndConditions.data?.subscribeTerms != null) {
                    getViewBinding().orderreviewSubscribeTandc2.visibility = View.VISIBLE
                } else {
                    getViewBinding().orderreviewSubscribeTandc2.visibility = View.GONE
                }

                // The container stays visible while either set of terms exists. Customer terms
                // alone keep it shown even when the subscribe terms view is gone.
                getViewBinding().orderreviewSubscribeTandcContainer.visibility  = if (termsAndConditions.data?.customerTerms != null || termsAndConditions.data?.subscribeTerms != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // Only NONE hides the terms views; other statuses leave the current visibility
            // unchanged.
            Status.NONE -> {
                getViewBinding().orderreviewSubscribeTandcContainer.visibility = View.GONE
                getViewBinding().orderreviewShippingMethodTandc.visibility = View.GONE
            }
            else -> {}
        }
    }
}
