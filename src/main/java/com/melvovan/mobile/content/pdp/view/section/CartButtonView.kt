/*
 * Picks and applies the look of the product page's add-to-cart button. updateCartButton asks
 * getStyle for a CartButtonStyle, built from the product's purchase flags and the sliding panel's
 * state. It then copies the text, background and text color onto the fragment's add-to-cart
 * button, and the visibility and enabled state onto its wishlist button. When getStyle yields
 * null, no button is touched.
 */
package com.melvovan.mobile.content.pdp.view.section

import android.view.View

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt

/**
 * panelState defaults to COLLAPSED, so callers that omit it get the notify-me or add-to-cart
 * style, never "done".
 */
fun updateCartButton(frag: ProductDetailFragmentV3RKt?, productDetailKt: ProductDetailBeanV3?, panelState: SlidingUpPanelLayout.PanelState? = SlidingUpPanelLayout.PanelState.COLLAPSED) {
    frag?.apply {
        getStyle(this, productDetailKt, panelState)?.apply {
            addToCartButton?.text = getString(stringResId)
            addToCartButton?.setBackgroundResource(drawableResId)
            addToCartButton?.setTextColor(color)
            // The comparison with true makes a null flag hide the wishlist button rather than show
            // it.
            addToWishListButton?.visibility =  if(isWishListBtnVisible == true) View.VISIBLE else View.GONE
            addToWishListButton?.isEnabled =  isWishListEnable
        }
    }
}


fun getStyle(frag: ProductDetailFragmentV3RKt?, productDetailKt: ProductDetailBeanV3?, panelState: SlidingUpPanelLayout.PanelState?): CartButtonStyle? {
    var style: CartButtonStyle? = null
    // style is assigned only inside this block, so getStyle returns null unless fragment, product
    // and context are all present.
    ifAllNotNull(frag, productDetailKt, frag?.context) { fragX, productDetailKtX, ctx ->
        val availToPurchase = productDetailKtX.isAvailableToPurchase
        val discontinued = productDetailKtX.isDiscontinued
        // A null isDiscontinued counts as not discontinued, so the wishlist stays enabled even
        // though the next check shows notify-me for it.
        val isWishListEnable = productDetailKtX.isDiscontinued != true
        // Unknown flags count as unavailable: isDiscontinued false with isAvailableToPurchase null
        // still gives the notify-me style.
        style = if (discontinued == null || availToPurchase == null || discontinued == true || availToPurchase == false) {
            CartButtonStyle(
                    drawableResId = R.drawable.button_pdp_notifyme_background_melvovan,
                    color = NonBusinessUtils.getColor(ctx, R.color.white),
                    stringResId = R.string.notify_me,
                    isWishListBtnVisible = true,
                    isWishListEnable = isWishListEnable
            )
        } else {

            // While the panel is open or being dragged, the button reads "done" and the wishlist
            // button is hidden.
            if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED || panelState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                CartButtonStyle(
                        drawableResId = R.drawable.button_pdp_subscribe_select_item,
                        color = NonBusinessUtils.getColor(ctx, R.color.off_black),
                        stringResId = R.string.done,
                        isWishListBtnVisible = false,
                        isWishListEnable = isWishListEnable
                )
            } else {

                CartButtonStyle(
                        drawableResId = R.drawable.button_pdp_addtocart_background_melvovan,
                        color = NonBusinessUtils.getColor(ctx, R.color.white),
                        stringResId = R.string.add_to_cart,
                        isWishListBtnVisible = true,
                        isWishListEnable = isWishListEnable
                )
            }
        }
        fragX
    }
    return style
}
