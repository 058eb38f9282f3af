/*
 * Routes clicks through the DebouncedOnClickListener base, which decides when onDebouncedClick
 * runs, into the fragment's addToCart.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class AddToCartClickListener(
    private val fragment: ProductDetailFragmentV3RKt
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        fragment.addToCart()
    }
}
