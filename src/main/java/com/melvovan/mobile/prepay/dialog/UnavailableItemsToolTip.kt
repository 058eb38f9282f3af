/*
 * Explains unavailable cart items in a dialog and builds it in three stages. onCreateView inflates
 * the layout from getLayout, binds it and makes the window background transparent. onStart widens
 * the dialog to the screen width minus a margin. init wires the close button and renders a
 * localized HTML message, colored from app resources, into a WebView. Every stage catches its own
 * exceptions and reports them to HandleExceptionUtils under the "Checkout" tag, then returns null
 * or simply stops.
 */
package com.melvovan.mobile.prepay.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.anko.getWindowManager
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.toHtmlColor
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import com.melvovan.mobile.prepay.util.RippleUtil

open class UnavailableItemsToolTip: CheckoutBaseDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try{
            val rootView = inflater.inflate(getLayout(), container)
            bindView(rootView)
            // Replaces the dialog window's default background with a transparent drawable, so only
            // the inflated layout's own shape is visible.
            dialog?.window?.setBackgroundDrawableResource(R.drawable.transparent_rectangle)
            rootView
        }
        catch(e: Exception){
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Runs after super.onStart, which is where DialogFragment shows its dialog, so the new
            // width is applied to the live window.
            resizeFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Checkout")
        }
    }

    private fun resizeFragment() {
        try {
            context?.getWindowManager()?.defaultDisplay?.let { display->
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                // If dpToPx turns 32 into 84 px on a 1080 px wide display, the dialog is 996 px
                // wide.
                val dialogMinPadding = NonBusinessUtils.dpToPx(32)
                val dialogWidth = metrics.widthPixels - dialogMinPadding
                dialog?.run {
                    window?.let {
                        // Only the width changes; the height is taken back from the window's
                        // current attributes.
                        it.setLayout(dialogWidth, it.attributes.height)
                    }
                }
            }
        }
        catch(e: Exception){
            HandleExceptionUtils.handleException("resizeFragment", e, "Checkout")
        }
    }

    override fun init() {
        try {
            // Without an attached activity the whole setup is skipped, leaving the close button
            // unwired and the WebView empty.
            activity?.let {
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
                    try {
                        dismiss()
                    }
                    catch (e:Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$0\$0", e, "Checkout")
                    }
                }

                var webView: WebView? = view?.findViewById(R.id.web_message)

                // The body direction follows LangUtils.isRTL(), so right-to-left languages lay the
                // message out from the right.
                val html = "${
                    if (LangUtils.isRTL()) {
                        "<body dir=\"rtl\">"
                    } else {
                        "<body >"
                    }
                }${
                    context?.getString(R.string.ids_cart_unavailable_popup) ?: null
                }</body>".trim()

                // Both colors come from resources and go through toHtmlColor so they can be
                // written into the CSS rule below.
                val bgColor = ContextCompat.getColor(it,
                    R.color.ColorBgWhite).toHtmlColor()
                val fColor = ContextCompat.getColor(it,
                    R.color.ColorTextPrimary).toHtmlColor()

                // Wraps the body in an html document with a UTF-8 meta tag and a style rule that
                // applies the two colors to the body.
                val htmlCode =
                    "<html>\n<meta charset=\"utf-8\"> \n<style type=\"text/css\">\n" +
                            "body { background-color: $bgColor; color: $fColor" +
                            "; }\n</style>\n$html"

                webView?.requestFocus()
                webView?.settings?.javaScriptEnabled = true
                webView?.settings?.setGeolocationEnabled(true)
                webView?.isSoundEffectsEnabled = true
                webView?.let { FS.trackWebView(it) }
                // With a null base URL, the markup is loaded as text/html in UTF-8 and relative
                // links have nothing to resolve against.
                webView?.loadDataWithBaseURL(
                    null,
                    htmlCode, "text/html", "utf-8", null
                )

                RippleUtil.setForeground(
                    context,
                    mDialogContentView
                )
            }
        }
        catch(e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }

    }

    @LayoutRes
    override fun getLayout(): Int = try { R.layout.unavailable_explanation_dialog} catch(e:Exception) { HandleExceptionUtils.handleException("getLayout", e, "Checkout");0}

    companion object Factory {
        /**
         * Returns null instead of throwing if construction fails, so callers must handle a null
         * dialog.
         */
        fun newInstance(): UnavailableItemsToolTip? {
            return try {
                UnavailableItemsToolTip()
            }
            catch (e:Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

}
