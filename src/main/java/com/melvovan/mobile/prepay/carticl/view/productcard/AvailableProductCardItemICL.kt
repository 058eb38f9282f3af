/*
 * Shows one available cart product as a Groupie list row, filling the row's view with the
 * product's description as the brand name text and its image. The row gets its layout from
 * getLayout, and bind fills in the view each time the row is bound.
 */
package com.melvovan.mobile.prepay.carticl.view.productcard

import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.model.ProductItem
import com.melvovan.mobile.prepay.databinding.ItemCartProdcutCardIclBinding
import com.xwray.groupie.kotlinandroidextensions.Item

class AvailableProductCardItemICL(
    val product: ProductItem,
    val cartViewModel: CartViewModel
) : Item() {

    override fun getLayout(): Int = R.layout.item_cart_prodcut_card_icl

  override  fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
        // A fresh binding wraps the given item view on every bind, because Groupie may reuse that
        // view for other rows.
        val binding = ItemCartProdcutCardIclBinding.bind(viewHolder.itemView)


            binding.productCardBrandName.text = product.product.description
            // The image is loaded with no placeholder, so the image view stays empty until loading
            // finishes.
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(viewHolder.itemView.context, product.product.image, binding.productCardImage)

    }

}
