/*
 * A Groupie list item for the cart's empty-product card. Its bind picks one of two description
 * texts from the cart data in the Koin-provided CartViewModel. getKoin resolves dependencies
 * through CheckoutComponent. Every method wraps its work in a try/catch that hands exceptions to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import org.koin.core.Koin

open class ProductEmptyCardSection : Item(), CheckoutComponent {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            // The view model is looked up on each bind and the LiveData's current value is read
            // once, not observed. The text only changes when the item is bound again.
            val cartViewModel = getKoin().get<CartViewModel>()
            val cartDetail = cartViewModel.cartLiveData?.value
            // The empty-cart message is used only when unavailableProducts is non-null and empty.
            // A null cart, a null list or a list with entries all fall to the no-available-items
            // text.
            if (cartDetail?.unavailableProducts?.isEmpty() == true) {
                viewHolder.itemView.findViewById<TextView>(R.id.empty_cart_section_description).text =
                    viewHolder.itemView?.context?.getText(R.string.ids_msg_shopping_cart_empty)
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.empty_cart_section_description).text =
                    viewHolder.itemView?.context?.getText(R.string.ids_cart_no_available_items)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.cart_section_product_empty_card
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
        }
        return 0
    }

    override fun getKoin(): Koin {
        try {
            return super<CheckoutComponent>.getKoin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKoin", e)
        }
        return null!!
    }
}
