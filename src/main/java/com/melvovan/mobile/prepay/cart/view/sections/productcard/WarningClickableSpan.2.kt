/*
 * Makes a cart warning message clickable and styles its text. When the span is clickable, a tap
 * runs the given listener, or, if none was given, shows a popup for the warning's display code and
 * discount type.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart

class WarningClickableSpan(
    private val clickable: Boolean,
    private val onClick: View.OnClickListener?,
    private val icl: ProductCartItemICL,
    private val warningMsg: Cart.CartModel.WarningMessage?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        try {
            // When clickable is false, taps are ignored.
            if (clickable) {
                // also returns the listener itself, so the ?: branch runs only when onClick is
                // null; a null warningMsg sends null for both popup arguments.
                onClick?.also {
                    it.onClick(widget)
                } ?: icl.callback.showPopUpMessage(warningMsg?.displayCode, warningMsg?.discountType)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            // parseColor turns the #AARRGGBB string into an ARGB int. The next line turns off the
            // underline that ClickableSpan draws by default.
            ds.color = Color.parseColor("#FF126CC5")
            ds.isUnderlineText = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDrawState", e)
        }
    }
}
