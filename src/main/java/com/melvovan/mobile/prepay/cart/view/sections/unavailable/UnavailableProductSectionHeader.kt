/*
 * Groupie header item for the unavailable-products section that shows the count of unavailable
 * items and opens UnavailableItemsToolTip when its tooltip icon is tapped, reporting any failure
 * to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.view.sections.unavailable

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CartSectionUnavailableProductHeaderBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.dialog.UnavailableItemsToolTip
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class UnavailableProductSectionHeader(
    val context: Context, val quantity: Int
) : Item(), CheckoutComponent {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            val viewBinding = CartSectionUnavailableProductHeaderBinding.bind(viewHolder.itemView)
            // Quantity 1 picks the singular string, and every other value, including 0, picks the
            // plural one; the {0} placeholder is then replaced, so quantity 3 puts "3" into the
            // plural text.
            viewBinding.cartUnavailableProductTitle.text = context.getString(
                if (quantity == 1) R.string.ids_unavaliable_one_item_panel_cart
                else R.string.ids_unavaliable_item_panel_cart
            ).replace("{0}", quantity.toString())

            viewBinding.ivUnavailableTooltip.setOnClickListener { v ->
                try {
                    // Showing the dialog needs a fragment manager, so with any other kind of
                    // context the tap does nothing; a null factory result is also skipped.
                    if (context is FragmentActivity) {
                        UnavailableItemsToolTip.Factory.newInstance()?.show(context.supportFragmentManager, "UnavailableItemsToolTip")
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bind\$lambda\$0", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout() = R.layout.cart_section_unavailable_product_header

}
