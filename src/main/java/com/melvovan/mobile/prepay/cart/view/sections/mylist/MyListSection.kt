/*
 * Open Groupie item that inflates the cart my-list section layout and, on bind, only tags its
 * container view with the MyList section type.
 */
package com.melvovan.mobile.prepay.cart.view.sections.mylist

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

open class MyListSection : Item() {
    override fun getLayout(): Int = R.layout.cart_section_my_list
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tag = CartSectionType.MyList
    }
}
