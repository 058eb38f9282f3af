/*
 * Holds two helpers for promo code views: an enum of numeric reason codes, and a span that makes
 * part of a text clickable.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils

class PromoCodeViewHelper {

    /**
     * Reason type for promo code validation
     */
    enum class ReasonType(val type: Int) {
        /**
         * Each reason holds a fixed Int in type, from 0 for None through 5 for Item, and these
         * numbers do not depend on entry order.
         */
        None(0),
        Account(1),
        Login(2),
        Destination(3),
        Device(4),
        Item(5);
    }

    /**
     * Clickable span drawn in the given color without an underline
     */
    class ClickableColorSpan(val color: Int, val onClick: () -> Unit) : ClickableSpan() {

        /**
         * Any exception thrown by the callback is logged under "Checkout" rather than passed on to
         * the text view.
         */
        override fun onClick(widget: View) {
            try {
                onClick.invoke()
            }
            catch (e: Exception) {
                HandleExceptionUtils.handleException("onClick", e, "Checkout")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            try {
                // Replaces the default link look of ClickableSpan: no underline, and the given
                // color instead of the link color.
                ds.isUnderlineText = false
                ds.color = color
            }
            catch (e: Exception) {
                HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
            }
        }
    }
}
