/*
 * Callback for a similar item offered as a replacement. It records an add-to-cart tracking event
 * under the "oos pdp similar items" label, then adds the item to the cart.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.product.ext.addToCart
import com.melvovan.mobile.product.track.MelvovanTrackingManger

class AddReplacementToCartAction(private val replacementProduct: SimilarProductJsonModel, private val fragment: ProductDetailFragmentV3RKt) : () -> Unit {
    override fun invoke() {
        MelvovanTrackingManger.addToCart("oos pdp similar items", replacementProduct)
        val context = fragment.context
        // The cart call needs a FragmentActivity. If the fragment has no context or a different
        // host, only the tracking event is sent.
        if (context is FragmentActivity) {
            context.addToCart(replacementProduct, fragment.productDetailViewModelLazy)
        }
    }
}
