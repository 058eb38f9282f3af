/*
 * Groupie list item for the combine-order cart section. Groupie inflates the layout that getLayout
 * names, then calls bind with a holder for that view. Bind marks the inflated root with the
 * CartSectionType.CombineOrder tag. Both methods send exceptions to HandleExceptionUtils and
 * return a fallback.
 */
package com.melvovan.mobile.prepay.carticl.view.combineorder

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

// class: com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderSection
class CombineOrderSection() : Item() {
    // f: (Lcom/xwray/groupie/kotlinandroidextensions/GroupieViewHolder;I)V
    override fun bind(viewHolder: GroupieViewHolder, position: Int): Unit {
        return try{
             // The tag goes on the holder's root containerView, not on a child view.
             viewHolder.containerView.setTag(CartSectionType.CombineOrder)
            Unit
        }catch (e: Exception){
             HandleExceptionUtils.handleException("bind", e)
            Unit
        }
    }

    // f: ()I
    override fun getLayout(): Int {
        return try{
               R.layout.cart_section_combine_order
        }catch (e: Exception){
             HandleExceptionUtils.handleException("getLayout", e)
            // Zero stands in for a layout resource id when the lookup fails.
            0
        }
    }
}
