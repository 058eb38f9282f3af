/*
 * Defines a Groupie list item that inflates one fixed layout and binds no data to it.
 */
package com.melvovan.mobile.prepay.cart.base

import com.melvovan.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class CartSection : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    /**
     * Groupie inflates this layout id and also uses it as the item's view type.
     */
    override fun getLayout(): Int = R.layout.activity_ada_prepare_layout
}
