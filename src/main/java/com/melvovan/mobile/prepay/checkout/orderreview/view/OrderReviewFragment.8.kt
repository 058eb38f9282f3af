package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse
import com.melvovan.mobile.commons.utils.LayoutUtil
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.payment.alipay.AlipayPaymentActivity

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {
  private var couldNotPlaceOrderByShippingMethod = false
  private var isShippingAddressSelected = false
  private var mOrderReviewModel: OrderReviewModel? = null
  private var orderShippingServiceId: String? = null
  private lateinit var getPreferenceObserver: Observer<ViewData<SecureCheckoutApiInterfaceV3.CustomerPreferences>>
  private lateinit var patchCustomerAgreementObserver: Observer<Boolean>
  private lateinit var deleteProductListResponseObserver: Observer<Boolean>
  private lateinit var customsDataObserver: Observer<Map<String, String>>

  private fun observeViewModel() {
    orderReviewViewModel.apply {
      getPreferenceResult.observe(viewLifecycleOwner, getPreferenceObserver)
      patchCustomerAgreementResult.observe(viewLifecycleOwner, patchCustomerAgreementObserver)
      deleteProductListResult.observe(viewLifecycleOwner, deleteProductListResponseObserver)

      pickupAddressValidationLiveData.observe(viewLifecycleOwner, Observer { errorMessage ->
        renderPickupLocationError(errorMessage)
      })
    }

    activity?.let { activity ->
      val context: Context = activity

      // Observers are only registered when the fragment is attached to an activity; with no
      // activity none of the observers below are added.
      orderReviewViewModel.orderReviewResult.observe(viewLifecycleOwner, Observer { result ->
        updateOrderReviewPage(context, result)
      })

      orderReviewViewModel.placeOrderResult.observe(viewLifecycleOwner, Observer {
        mPlaceOrderManager.handlePlaceOrderResult(context, it, this@OrderReviewFragment)
      })

      paymentMethodViewModel.getSinglePaymentAccountResult.observe(viewLifecycleOwner, Observer { getSinglePaymentAccountResult ->
        mPlaceOrderManager.handleGetSinglePaymentAccountsRst(context, getSinglePaymentAccountResult)
      })

      // The getPaymentMethodsResult observer is bound to the activity lifecycle rather than
      // viewLifecycleOwner, so it outlives this fragment's view and is not removed when the view
      // is destroyed.
      this@OrderReviewFragment.activity?.let { paymentActivity ->
        val paymentContext: Context = paymentActivity
        paymentMethodViewModel.getPaymentMethodsResult.observe(paymentActivity, Observer { getPaymentMethodsResult ->
          mPlaceOrderManager.handlePaymentMethodsRst(paymentContext, getPaymentMethodsResult, this@OrderReviewFragment)
        })
      }

      orderReviewViewModel.customsData.observe(viewLifecycleOwner, customsDataObserver)

      // Receiving a BoxBerry info id places the order straight away with that id; any new emission
      // triggers another placeOrder call.
      orderReviewViewModel.boxBerryInfoIdResult.observe(viewLifecycleOwner, Observer { boxBerryInfoId ->
        placeOrder(boxBerryInfoId = boxBerryInfoId)
      })

      // Same as the BoxBerry observer: each emitted locker id leads to a placeOrder call carrying
      // it.
      orderReviewViewModel.ponyExpressLockerId.observe(viewLifecycleOwner, Observer { ponyExpressLockerId ->
        placeOrder(ponyExpressLockerId = ponyExpressLockerId)
      })

      // Null emissions are ignored here, so clearing the LiveData to null never starts the Alipay
      // screen.
      orderReviewViewModel.alipayResponse.observe(viewLifecycleOwner, Observer {
        it?.let {
          handleAlipayResponse(it)
        }
      })

      orderReviewViewModel.deleteCartResult.observe(viewLifecycleOwner, Observer { deleteCartResult ->
        handleDeleteCartResult(deleteCartResult)
      })
    }
  }

  fun renderPickupLocationError(error: String?) {
    // A null error hides the error container; any non-null string, even an empty one, shows it.
    val visibility = if (error != null) View.VISIBLE else View.GONE
    val pickupLocationValidaError = requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
      .findViewById<ConstraintLayout>(R.id.pickup_location_validate_error)
    pickupLocationValidaError.visibility = visibility
    val pickupLocationValidaErrorMessage = requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
      .findViewById<ConstraintLayout>(R.id.pickup_location_validate_error)
      .findViewById<TextView>(R.id.pickup_location_erroritem_errormessage)
    pickupLocationValidaErrorMessage.text = error
  }

  fun handleAlipayResponse(alipayPaymentResponse: AlipayPaymentResponse?) {
    alipayPaymentResponse?.let { response ->
      val alipayQuery = response.alipayQuery
      val orderNumber = response.on
      // The Alipay screen is opened only when both the query and the order number are non-empty;
      // otherwise the response is dropped without any feedback.
      if (!StringUtil.isNullOrEmpty(alipayQuery) && !StringUtil.isNullOrEmpty(orderNumber)) {
        val intent = Intent(context, AlipayPaymentActivity::class.java)
        intent.putExtra("alipayQuery", alipayQuery)
        intent.putExtra("orderNumber", orderNumber)
        startActivity(intent)
      }
    }
  }

  private fun showShippingMethodError() {
    val containerShippingMethodError = requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod)
      .findViewById<ConstraintLayout>(R.id.shipping_method_error_container)
    // The container lookup can yield null inside the panel, so the visibility change is guarded,
    // but the flag below is set either way.
    if (containerShippingMethodError != null) {
      containerShippingMethodError.visibility = View.VISIBLE
    }
    // Records that the order cannot be placed because of the shipping method, independent of
    // whether the error view was found.
    couldNotPlaceOrderByShippingMethod = true
  }

  private fun hideShippingMethodError() {
    val containerShippingMethodError = requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod)
      .findViewById<ConstraintLayout>(R.id.shipping_method_error_container)
    if (containerShippingMethodError != null) {
      containerShippingMethodError.visibility = View.GONE
    }
    // Clears the blocking flag set by showShippingMethodError.
    couldNotPlaceOrderByShippingMethod = false
  }

  private fun handleCheckoutLandingAccordingToSelectedAddressAndMethod(isPickupAddress: Boolean) {
    when {
      // Pickup layout applies only when a shipping service id is known and the selected method is
      // a pickup type; every other case falls back to the regular address panel.
      orderShippingServiceId != null &&
        OrderReviewUtil.isPickupShippingMethod(
          mOrderReviewModel?.shippingMethod?.serviceType,
          mOrderReviewModel?.shippingMethod?.pickupDisplayType
        ) -> {
        // handle pickup location
        requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).visibility = View.GONE
        requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).visibility = View.VISIBLE

        requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).setOnClickListener {
          onPickupLocationClick()
        }
        // With the address panel hidden, the shipping method panel loses its top margin; the else
        // branch restores it to 8dp.
        LayoutUtil.updateRelativeLayoutMarginTop(
          requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod) as? RelativeLayout,
          0
        )

        // When the address is a pickup one but the model or its shipping method is null, neither
        // inner branch runs and the pickup containers keep their previous visibility.
        if (isPickupAddress && mOrderReviewModel != null && mOrderReviewModel?.shippingMethod != null) {
          requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_pickuplocationempty).visibility = View.GONE
          requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_pickuplocation).visibility = View.VISIBLE

          requireView().findViewById<TextView>(R.id.orderreview_pickuplocation_locker_desc).text =
            extractPickUpDesc(mOrderReviewModel?.shippingAddress).trim()

          // Only a filled pickup address marks the address as selected here; the empty-state
          // branch leaves the flag unchanged.
          isShippingAddressSelected = true
        } else if (!isPickupAddress) {
          requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_pickuplocationempty).visibility = View.VISIBLE
          requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_pickuplocation).visibility = View.GONE
        }
      }
      else -> {
        requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).visibility = View.GONE
        LayoutUtil.updateRelativeLayoutMarginTop(
          requireView().findViewById<View>(R.id.orderreview_panel_shippingmethod) as? RelativeLayout,
          Utils.dpToPx(8)
        )
      }
    }
  }

  fun onPickupLocationClick() {
    // The trailing true is passed with this fragment as callback target, opening the address
    // selection dialog from the pickup panel.
    showShippingAddressSelectionDialog(orderReviewViewModel, this, true)
  }

  companion object
}
