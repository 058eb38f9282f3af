/*
 * List row that uses the unavailable-product layout. Its bind sets nothing, so the view shows only
 * what its layout defines, and no values from product are shown.
 */
package com.melvovan.mobile.prepay.carticl.view.productcard

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.xwray.groupie.kotlinandroidextensions.Item

class UnavailableProductCardICLItem(
    val product: UnavailableProduct,
    val cartViewModel: CartViewModel
) : Item() {

    override fun getLayout() = R.layout.item_cart_unavailable_prodcut_card_icl

    override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
    }

}
