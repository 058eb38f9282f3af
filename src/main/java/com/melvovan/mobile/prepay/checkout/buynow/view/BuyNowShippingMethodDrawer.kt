/*
 * Hosts the shipping-method picker inside a checkout drawer and pushes the user's choice into the
 * shared buy-now view model. The drawer creates a BuyNowShippingMethodFragment with an empty
 * bundle and later finds that child again through childFragmentManager to read what was picked.
 * onContinuePressed first stores the selection, then asks for an order review, and closes the
 * drawer only when the picked method carries no reasons. Each override catches its own exceptions
 * and reports them under "Checkout", yielding null or doing nothing.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import android.os.Bundle

class BuyNowShippingMethodDrawer : BuyNowContainerDrawer() {
    private val titleText: String? by lazy {
        try {
            // A missing context gives an empty title, and because lazy keeps the first result, a
            // read before attach stays empty.
            context?.getString(R.string.ids_lbl_selectshippingmethod_a)?:""
        }catch (e:Exception){
            HandleExceptionUtils.handleException("title_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    private val locationText: String by lazy {
        "shipping method list"
    }

    override val title: String? get() {
        try {
            return titleText
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getTitle", e, "Checkout")
            return null
        }
    }

    override val location: String? get() {
        try {
            return locationText
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getLocation", e, "Checkout")
            return null
        }
    }

    override fun createChildFragment(): Fragment? {
        try {
            return BuyNowShippingMethodFragment.newInstance(Bundle())
        }catch (e:Exception){
            HandleExceptionUtils.handleException("createChildFragment", e, "Checkout")
            return null
        }
    }

    override fun updateUserSelected() {
        // If no shipping-method child is attached, the cast of null throws, so the catch below
        // runs and the view model id stays unchanged.
        try {
            (childFragmentManager.fragments.find { it is BuyNowShippingMethodFragment } as BuyNowShippingMethodFragment).run {
                closeDrawerCheck(true)
                // The id is written before onContinuePressed requests the order review, which
                // calls this method first.
                this@BuyNowShippingMethodDrawer.buyNowViewModel.orderShippingServiceId = getSelectedMethodID()
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("updateUserSelected", e, "Checkout")
        }
    }

    override fun clickDrawerBack() {
        try {
            (childFragmentManager.fragments.find { it is BuyNowShippingMethodFragment } as BuyNowShippingMethodFragment).run {
                // Passes false, unlike the continue path, and the selection is not copied into the
                // view model.
                closeDrawerCheck(false)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clickDrawerBack", e, "Checkout")
        }
    }

    override fun onContinuePressed() {
        try {
            // This runs first so the chosen service id is already on the view model when
            // getOrderReview is called.
            updateUserSelected()
            (buyNowViewModel as OrderReviewViewModelR).getOrderReview()
            (childFragmentManager.fragments.find { it is BuyNowShippingMethodFragment } as BuyNowShippingMethodFragment).run {
                // If no item is selected, null reasons also count as empty, so the drawer is
                // dismissed and logged with a null service name.
                if(getSelectedItem()?.reasons.isNullOrEmpty()){
                    dismissAllowingStateLoss()
                    this@BuyNowShippingMethodDrawer.buyNowViewModel.logShippingInfoEvent("step 3",getSelectedItem()?.serviceName)
                }
            }
            // This runs whether or not the drawer was dismissed and sends the fixed "shipping
            // method list" location.
            buyNowViewModel.trackButtonClick(location)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onContinuePressed", e, "Checkout")
        }
    }
}
