/*
 * Groupie list item that draws the header row of the unavailable-products section. Its title
 * carries the item count, and its tooltip icon opens the UnavailableItemsToolTip dialog.
 * Exceptions thrown while binding, in the click handler or in getLayout are passed to
 * HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CartSectionUnavailableProductHeaderBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.dialog.UnavailableItemsToolTip
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class UnavailableListSectionHeader(
    val context: Context,
    val quantity :Int
)
    : Item(), CheckoutComponent {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            CartSectionUnavailableProductHeaderBinding.bind(viewHolder.itemView).apply {
                // The singular string is used only when quantity is exactly 1, and 0 or any larger
                // count gets the plural one. Every literal "{0}" is then replaced with the number,
                // so a quantity of 3 yields the plural text with "3" in it.
                cartUnavailableProductTitle.text = context.getString(
                    if (quantity == 1) R.string.ids_unavaliable_one_item_panel_cart else
                        R.string.ids_unavaliable_item_panel_cart
                ).replace("{0}", quantity.toString())
                ivUnavailableTooltip.setOnClickListener {
                    try {
                        // The dialog is shown only when context is a FragmentActivity, because the
                        // cast below needs its supportFragmentManager. Otherwise the tap does
                        // nothing, and it also does nothing if newInstance returns null.
                        context.takeIf { it is FragmentActivity }?.let {
                            UnavailableItemsToolTip.Factory.newInstance()
                                ?.show((context as FragmentActivity).supportFragmentManager, "UnavailableItemsToolTip")
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }
    override fun getLayout(): Int {
        return try {
            R.layout.cart_section_unavailable_product_header
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            // This fallback id is returned only after the exception has been reported.
            0
        }
    }
}
