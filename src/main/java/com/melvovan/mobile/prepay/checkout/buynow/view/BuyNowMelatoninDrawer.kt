/*
 * Supplies the melatonin attention title and content fragment to the shared tooltip drawer
 * container.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

class BuyNowMelatoninDrawer : BuyNowToolTipContainerDrawer() {

    /**
     * lazy defers getString until the title is first read, when a context is available.
     */
    override val title: String by lazy {
        getString(R.string.ids_txt_melatonin_attention_title)
    }
    override val location: String = ""

    override fun createChildFragment(): Fragment? {
        return try {
            BuyNowMelatoninFragmentICL()
        } catch (e: Exception) {
            // On failure, null is returned in place of a child fragment.
            HandleExceptionUtils.handleException("createChildFragment", e, "Checkout")
            null
        }
    }
}
