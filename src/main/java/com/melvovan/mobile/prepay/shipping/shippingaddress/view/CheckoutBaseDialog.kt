/*
 * Abstract base for checkout dialogs built on WiderDialog; subclasses supply getLayout and
 * bindView. This class inflates the layout onto a transparent window, shows button labels without
 * text transformation and adds a ripple foreground. On start it sizes the window to the display
 * width minus margin. Margin holds a raw 32 until init replaces it through setMarginInDP.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.anko.getWindowManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.util.RippleUtil

abstract class CheckoutBaseDialog : WiderDialog() {

    protected var margin=32
        get() = try{field} catch (ex: Exception) {
            HandleExceptionUtils.handleException("getMargin", ex, "Checkout")
            0}
        set(value)= try{field=value} catch (ex: Exception) {
            HandleExceptionUtils.handleException("setMargin", ex, "Checkout")
        }


    /**
     * The value is doubled before conversion, so margin covers both sides: setMarginInDP(16)
     * stores dpToPx(32).
     */
    protected fun setMarginInDP(value: Int) {
        try{margin=NonBusinessUtils.dpToPx(value*2)} catch (ex: Exception) {
            HandleExceptionUtils.handleException("setMarginInDP", ex, "Checkout")
        }

    }

    override fun init() {
        try{
            setMarginInDP(16)
            activity?.let {
                // A null transformation method shows the labels exactly as set, for example
                // without all-caps styling.
                mButton0?.transformationMethod = null
                mButton1?.transformationMethod = null
            }

            RippleUtil.setForeground(context, mDialogContentView)

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("init", ex, "Checkout")
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try{inflater.inflate(getLayout(), container).apply {
            bindView(this)
            // The transparent window background lets the inflated layout's own background show
            // through.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }} catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreateView", ex, "Checkout")
            null
        }
    }

    override fun onStart() {
        try{
            super.onStart()
            resizeFragment()
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("onStart", ex, "Checkout")
        }
    }

    private fun resizeFragment(){
        try{
            context?.getWindowManager()?.defaultDisplay?.apply {
                val displayMetrics = DisplayMetrics()
                getMetrics(displayMetrics)
                displayMetrics.widthPixels.let{
                    // For example, a 1080-pixel-wide display with a margin of 96 gives a window
                    // 984 pixels wide. The height is kept from the current window attributes, or 0
                    // if they are unavailable.
                    val width = it-margin
                    dialog?.window?.setLayout(
                        width, dialog?.window?.attributes?.height ?: 0
                    )
                }
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("resizeFragment", ex, "Checkout")
        }
    }

}
