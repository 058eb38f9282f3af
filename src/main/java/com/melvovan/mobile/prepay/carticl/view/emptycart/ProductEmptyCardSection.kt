/*
 * Shows the cart's empty product card as a Groupie list item with a fixed layout, so bind has
 * nothing to fill in; it also joins CheckoutComponent.
 */
package com.melvovan.mobile.prepay.carticl.view.emptycart

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.Koin

open class ProductEmptyCardSection : Item(),
    CheckoutComponent {
    /**
     * Hands off to the inherited CheckoutComponent implementation, so the Koin container comes
     * from there.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Static layout, nothing to bind
    }

    override fun getLayout(): Int {
        return R.layout.cart_section_product_empty_card_icl
    }
}
