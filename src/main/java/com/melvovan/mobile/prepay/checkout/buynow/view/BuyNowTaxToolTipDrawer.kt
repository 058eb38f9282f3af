/*
 * Shows a tax tooltip drawer whose title and HTML message come from newInstance. The factory keeps
 * both strings in private fields and also writes them under private keys into a copy of the
 * caller's bundle. On reads, the arguments win and the fields are the fallback.
 * createChildFragment passes the message on to BuyNowTaxToolTipFragment, which renders it. A
 * drawer built with the plain constructor has neither, so its title and message are empty.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils

class BuyNowTaxToolTipDrawer : BuyNowToolTipContainerDrawer() {
    /**
     * Set only through newInstance; the same values are also put into the arguments, so a
     * recreated instance reads them from there.
     */
    private var buyNowTitle = ""
    private var msg = ""

    private val titleText:String? by lazy {
        try {
            // Reads the argument first and falls back to the field. With neither set, the title is
            // an empty string.
            arguments?.getString(KEY_TITLE) ?: buyNowTitle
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
                    // The key is taken from the fragment's own MESSAGE constant, so the child
                    // finds the text there.
                    putString(BuyNowTaxToolTipFragment.MESSAGE, arguments?.getString(KEY_MSG) ?: msg)
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createChildFragment", e, "Checkout")
            return null
        }
    }

    companion object {
        private const val KEY_TITLE = "buy_now_tax_tool_tip_title"
        private const val KEY_MSG = "buy_now_tax_tool_tip_msg"

        fun newInstance(bundle: Bundle?,drawerTitle:String?,msg:String?) =
            try {
                BuyNowTaxToolTipDrawer().apply {
                    this.buyNowTitle = drawerTitle?:""
                    this.msg = msg ?:""
                    // Copying the bundle keeps the two puts out of the caller's bundle, and a null
                    // bundle starts a fresh one. Null title or message are stored as empty
                    // strings.
                    arguments = (bundle?.let { Bundle(it) } ?: Bundle()).apply {
                        putString(KEY_TITLE, drawerTitle ?: "")
                        putString(KEY_MSG, msg ?: "")
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                // A failure yields null, so callers receive a nullable drawer.
                null
            }
    }
}
