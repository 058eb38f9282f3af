/*
 * Bottom-sheet callback that finishes the drawer's hosting activity once the sheet reaches the
 * hidden state. Slide updates are ignored.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melvovan.aop.plugin.HandleExceptionUtils

class BuyNowSheetCallback(private val drawer: BuyNowDrawer) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        try {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // If the drawer is detached, activity is null and nothing happens.
                drawer.activity?.finish()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStateChanged", e, "Checkout")
        }
    }
}
