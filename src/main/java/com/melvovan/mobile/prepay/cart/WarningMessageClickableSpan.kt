/*
 * Clickable span for a cart warning message that forwards clicks to the given listener or to the
 * adapter callback's popup, and draws its text in a fixed color without underline.
 */
package com.melvovan.mobile.prepay.cart

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melvovan.mobile.prepay.cart.model.Cart

class WarningMessageClickableSpan(
    val clickable: Boolean,
    val clickListener: View.OnClickListener?,
    val adapter: CartProductCardAdapter,
    val warningMsg: Cart.CartModel.WarningMessage?,
): ClickableSpan() {
    override fun onClick(widget: View) {
        // When not clickable, a click does nothing, though the link styling below still applies.
        if(clickable){
            // Without a listener, fall back to showing the warning's popup message
            clickListener?.onClick(widget) ?: adapter.callback.showPopUpMessage(warningMsg?.displayCode,warningMsg?.discountType)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FF126CC5")
        ds.isUnderlineText = false
    }
}
