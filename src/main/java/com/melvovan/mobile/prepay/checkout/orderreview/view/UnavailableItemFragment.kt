/*
 * Reuses the checkout cart screen to show only unavailable items, plugging in
 * UnavailableItemAdapter and acting as its callback. When the base screen asks for a product
 * refresh, it pulls the unavailable items from the order review view model, sets the title from
 * their total quantity, and hands them to the adapter as one shipment. Tapping add-all sends their
 * numeric product ids back to the same view model.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutCartFragment
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutCartProductsAdapter
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ShipmentItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.addUnavailableItemsToList
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getUnavailableItemsForKsaOrNot

class UnavailableItemFragment: CheckoutCartFragment(), UnavailableItemAdapterCallback {
    override fun createAdapter(context: Context): CheckoutCartProductsAdapter {
        return UnavailableItemAdapter(context, callback = this)
    }

    override fun onResume() {
        super.onResume()
        (activity?.findViewById(R.id.action_bar_title) as? TextView)
            ?.also {
                // Removes every drawable from the action bar title and lets its width wrap its
                // text.
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                it.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
    }

    override fun updateCartProductsView(subscribed: Boolean) {
        val unavailableItems = orderReviewViewModel.getUnavailableItemsForKsaOrNot()
        var total = 0
        // Counts units, not lines: items with quantities 2 and 3 give a total of 5.
        unavailableItems.forEach { total += it.quantity }
        setTitle(total)
        checkoutCartProductsAdapter.setList(listOf(ShipmentItem(unavailableItems, emptyList())), subscribed)
    }

    override fun didClickAddAllToList() {
        val unavailableItems = orderReviewViewModel.getUnavailableItemsForKsaOrNot()
            .mapNotNull { it.productId.toIntOrNull() }
        orderReviewViewModel.addUnavailableItemsToList(
            unavailableItems
        )
    }

    /**
     * Only acts when attached to a CheckoutActivity. A count of 1 uses the singular text; any
     * other count, 0 included, replaces "{0}" in the plural text.
     */
    fun setTitle(cartCount : Int) {
        if (activity != null && isAdded && activity is CheckoutActivity) {
            activity?.let {
                val titleText = if (cartCount == 1) getString(
                    R.string.ids_lbl_one_unavailable_item,
                ) else {
                    val resourceText: String =
                        getString(R.string.ids_lbl_count_unavailable_items)
                    resourceText.replace("{0}", cartCount.toString())
                }
                (it as CheckoutActivity).updateTitle(titleText)
            }
        }
    }
}
