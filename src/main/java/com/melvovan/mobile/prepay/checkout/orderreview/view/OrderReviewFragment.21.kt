package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.convertToPonyExpressInfo
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import timber.log.Timber

class OrderReviewFragment : BaseNetworkErrorFragment(),
        CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private var didAcceptProp65 = false
    private var mOrderReviewModel: OrderReviewModel? = null
    private var pickupAddressId: String? = null
    private var orderShippingAddressId: String? = null
    private var isChangedShippingPlace: Boolean? = null
    private var orderShippingServiceId: String? = null
    var boxBerryInfoId : String? = null
        private set

    override fun onCartClick(hashReferenceIds: ArrayList<String>) {
        PageNavigationHandler.invokePreviousScreen(activity, hashReferenceIds)
    }

    fun onSavingsRowClick() {
        // Guards against requireView throwing when the fragment is detached.
        if (isAdded) {
            // The container being GONE means the next state is expanded, so visibility and arrow
            // flip together.
            val isVisible = requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                    .findViewById<ConstraintLayout>(R.id.orderreview_discounts_container).visibility == View.GONE
            val currentVisibility = if (isVisible) View.VISIBLE else View.GONE
            val savingsArrow = if (isVisible) R.drawable.dropdown_arrow_icon_flip else R.drawable.dropdown_arrow_icon
            val savingArrowDrawable = Utils.getDrawable(context, savingsArrow)
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                    .findViewById<ConstraintLayout>(R.id.orderreview_discounts_container).visibility = currentVisibility
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                    .findViewById<ImageView>(R.id.orderreview_savings_arrow)
                    .setImageDrawable(savingArrowDrawable)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    // The child screen can ask to close order review entirely instead of
                    // refreshing it.
                    if (data?.getBooleanExtra("EXTRA_TO_EXIT_ORDER_REVIEW", false) == true) {
                        finishActivity()
                        return
                    }
                    getOrderReview()
                }
            }

            // shipping address selection
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val shippingAddressId = data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                    val shippingAddress = data?.getParcelableExtra<Address>("EXTRA_SHIPPING_ADDRESS")
                    if (shippingAddress != null) {
                        // A different country clears payment info before the view updates; a null
                        // current model also counts as a change.
                        if (mOrderReviewModel?.shippingAddress?.countryCode != shippingAddress.countryCode)
                            clearPaymentInfo()

                        updateShippingAddressView(shippingAddress)
                    }
                    shippingAddressId?.let { address ->
                        isChangedShippingPlace = !orderShippingAddressId.equals(address)
                        orderShippingAddressId = address
                        enableShippingMethod()
                    }
                    // A new address requires the Prop 65 acceptance to be given again.
                    didAcceptProp65 = false
                    getOrderReview()
                }
            }

            // payment type selection
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setPaymentType(data)
                }
            }

            // shipping method selection
            5 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val shippingAddressId = data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                    shippingAddressId?.let { enableShippingMethod() }
                    // When no pickup id is held, the fallback makes both sides equal, so the
                    // address id is only adopted when a different pickup was previously chosen.
                    if (shippingAddressId != (pickupAddressId ?: shippingAddressId)) {
                        shippingAddressId?.let {
                            orderShippingAddressId = it
                            pickupAddressId = null
                        }
                    }

                    val shippingServiceId = data?.getStringExtra("EXTRA_SHIPPING_SERVICE_ID")

                    val shippingMethodModel = data?.getParcelableExtra<ShippingMethodModel>("EXTRA_SHIPPING_METHOD")
                    shippingMethodModel?.let {
                        updateShippingMethodView(it)

                        // Leaving a pickup method for a non-pickup one drops the stored pickup
                        // location.
                        if (OrderReviewUtil.isPickupShippingMethod(this.mOrderReviewModel?.shippingMethod?.serviceType, this.mOrderReviewModel?.shippingMethod?.pickupDisplayType) &&
                                !OrderReviewUtil.isPickupShippingMethod(it.serviceType, it.pickupDisplayType)) {
                            pickupAddressId = null
                        }

                        // Switching between two different pickup services also drops it, since the
                        // location belongs to the old service; serviceID is compared as a string
                        // against the returned serviceId.
                        if (OrderReviewUtil.isPickupShippingMethod(this.mOrderReviewModel?.shippingMethod?.serviceType, this.mOrderReviewModel?.shippingMethod?.pickupDisplayType) &&
                                OrderReviewUtil.isPickupShippingMethod(it.serviceType, it.pickupDisplayType) &&
                                it.serviceId != this.mOrderReviewModel?.shippingMethod?.serviceID?.toString()) {
                            pickupAddressId = null
                        }
                    }

                    shippingServiceId?.let {
                        orderShippingServiceId = it
                    }

                    // Any service other than the Boxberry locker invalidates a previously fetched
                    // Boxberry info id.
                    if (orderShippingServiceId != ShippingService.Boxberry_Locker.serviceId) {
                        boxBerryInfoId = null
                    }
                    getOrderReview()
                }
            }

            // external payment finalization
            6 -> {
                if (resultCode == Activity.RESULT_OK) {
                    placeOrderExternalPayment()
                }
            }

            7,
            9 -> {
                // Both OK and cancel refresh the review, since either may follow changes made on
                // the child screen.
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)
                    getOrderReview()
            }

            // pickup locker selection
            8 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val pickupAddressId = data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                    val globalAirLockerShippingServiceId = data?.getStringExtra("EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID")
                    this.pickupAddressId = pickupAddressId
                    // An empty locker service id keeps the current service rather than overwriting
                    // it.
                    if (globalAirLockerShippingServiceId?.isNotEmpty() == true) orderShippingServiceId = globalAirLockerShippingServiceId

                    // Boxberry lockers resolve asynchronously through the view model, so the
                    // review reload is skipped here and the success event is not logged on this
                    // path.
                    if (orderShippingServiceId?.let { getBoxBerryInfoId(it, data, pickupAddressId) } == true) {
                        return
                    }

                    // Pony Express lockers also resolve through the view model and return without
                    // reloading or logging; a null locker address is only logged.
                    if (orderShippingServiceId == ShippingService.Pony_Express_Locker.serviceId) {
                        orderShippingServiceId?.let {
                            val lockerShippingAddress = data?.getParcelableExtra<Address>("EXTRA_SHIPPING_LOCKER_ADDR")
                            createPonyExpressInfo(it, lockerShippingAddress)
                            return
                        }
                    }

                    getOrderReview()
                    logPickUpSuccessEvent()
                } else if (resultCode == Activity.RESULT_CANCELED && data?.getBooleanExtra("EXTRA_PICKUP_LOCATION_ERROR", false) == true) {
                    val errorMessage = resources.getString(R.string.ids_err_pickup_location_unavailable)
                    Utils.showToastMessage(activity as Context, errorMessage)
                }
            }
        }
    }

    /**
     * Returns true only for the Boxberry locker service, after requesting its info; other services
     * return false with no request.
     */
    private fun getBoxBerryInfoId(shippingServiceId: String, data: Intent?, pickupAddressId: String?): Boolean {
        if (shippingServiceId == ShippingService.Boxberry_Locker.serviceId) {
            val lockerShippingAddress = data?.getParcelableExtra<Address>("EXTRA_SHIPPING_LOCKER_ADDR")
            orderReviewViewModel.getBoxBerryInfo(shippingServiceId,
                    mapOf(
                            "addressLine1" to (lockerShippingAddress?.addressLine1 ?: ""),
                            "addressLine2" to (lockerShippingAddress?.addressLine2 ?: ""),
                            "affiliatePoint" to "BoxBerry",
                            "city" to (lockerShippingAddress?.city ?: ""),
                            "countryCode" to (lockerShippingAddress?.countryCode ?: ""),
                            "pickupAddressId" to (pickupAddressId ?: ""),
                            "pickupCode" to (lockerShippingAddress?.pickupId ?: ""),
                            "region" to (lockerShippingAddress?.regionName ?: ""),
                            "postalCode" to (lockerShippingAddress?.postalCode.takeIf { !it.isNullOrEmpty() } ?: "00000")

                    ))
            return true
        }
        return false
    }

    private fun createPonyExpressInfo(shippingServiceId: String, lockerShippingAddress: Address?) {
        lockerShippingAddress?.let {
            orderReviewViewModel.createPonyExpressInfo(shippingServiceId,
                    it.convertToPonyExpressInfo())
        }
                ?: run {
                    Timber.v("PonyExpress Locker address is null")
                }
    }

    /**
     * Firebase logging is skipped when the service or the service id is null, while Singular is
     * always called, even with a null id.
     */
    private fun logPickUpSuccessEvent() {
        // Firebase analytics logging
        getFirebaseAnalyticLoggingService()?.let {
            orderShippingServiceId?.let { orderShippingServiceId ->
                it.logPickUpEvent(orderShippingServiceId, AnalyticsElementType.SUCCESS)
            }
        }
        // Singular analytics logging
        SingularAnalyticLoggingService.getDefaultInstance(activity)
                .logPickUpEvent(orderShippingServiceId, AnalyticsElementType.SUCCESS)
    }


}
