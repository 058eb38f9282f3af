/*
 * Holder that fixes a product card's type once, when it is created, and forwards each bind to the
 * card.
 */
package com.melvovan.mobile.product.newhome.personalized.sections

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.components.ProductCardView
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

class ProductViewHolder(private var productCardView: ProductCardView, cardType: CardType) :
    RecyclerView.ViewHolder(productCardView) {
    init {
        // Set only here, as the ordinal, so a recycled holder keeps the adapter's card type.
        productCardView.setCardType(cardType.ordinal)
    }

    /**
     * The index arrives from the adapter as position plus one.
     */
    fun bindData(productInfoInterface: ProductInfoInterface, index: Int?) {
        productCardView.bindData(productInfoInterface, index)
    }
}
