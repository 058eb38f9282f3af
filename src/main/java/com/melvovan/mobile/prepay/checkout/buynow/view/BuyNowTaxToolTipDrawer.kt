package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils

class BuyNowTaxToolTipDrawer : BuyNowToolTipContainerDrawer() {
    /**
     * Set only through newInstance; these fields are not put into a Bundle, so a recreated
     * instance falls back to empty strings.
     */
    private var buyNowTitle = ""
    private var msg = ""

    /**
     * Lazy, so the title is fixed by the first getTitle call; later changes to buyNowTitle are not
     * seen.
     */
    private val titleText:String? by lazy {
        try {
            buyNowTitle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("title_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    private val locationText: String by lazy {
        "tool tip"
    }

    override val title: String? get() {
        try {
            return titleText
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitle", e, "Checkout")
            return null
        }
    }

    override val location: String? get() {
        try {
            return locationText
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLocation", e, "Checkout")
            return null
        }
    }

    override fun createChildFragment(): Fragment? {
        try {
            return BuyNowTaxToolTipFragment.newInstance(
                Bundle().apply {
                    // The message reaches the fragment through its arguments under the MESSAGE
                    // key.
                    putString(BuyNowTaxToolTipFragment.MESSAGE, msg)
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createChildFragment", e, "Checkout")
            return null
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?,drawerTitle:String?,msg:String?) =
            try {
                BuyNowTaxToolTipDrawer().apply {
                    // Null title or message become empty strings.
                    this.buyNowTitle = drawerTitle?:""
                    this.msg = msg ?:""
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
    }
}
