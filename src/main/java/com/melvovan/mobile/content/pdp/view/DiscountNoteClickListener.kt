/*
 * Forwards a discount-note click, with its view, to the fragment's discountMessage_OnClick
 * handler.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View

internal class DiscountNoteClickListener(
    private val fragment: ProductDetailFragmentV3RKt
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.discountMessage_OnClick(v)
    }

}
