/*
 * Text span for cart warning messages: it is drawn in a fixed blue with no underline, and when
 * enabled a tap goes to the given listener or, if there is none, to the cart callback's popup with
 * the warning's display code and discount type.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.melvovan.mobile.prepay.cart.model.Cart

// Text click listeners
class WarningClickableSpan internal constructor(
    private val clickable: Boolean,
    private val listener: View.OnClickListener?,
    private val item: ProductCartItem,
    private val warningMsg: Cart.CartModel.WarningMessage?,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // When clickable is false the tap is ignored, though updateDrawState still draws the span
        // like a link.
        if (clickable) {
            listener?.onClick(widget) ?: item.callback.showPopUpMessage(
                warningMsg?.displayCode,
                warningMsg?.discountType
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FF126CC5")
        ds.isUnderlineText = false
    }
}
