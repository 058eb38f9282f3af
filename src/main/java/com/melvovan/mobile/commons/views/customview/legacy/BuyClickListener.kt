package com.melvovan.mobile.commons.views.customview.legacy

import android.view.View

class BuyClickListener
/**
 * Constructs a new instance of BuyClickListener
 * @param container: The container with the products to be selected
 */
(
        /**
         * Container with products to add to cart
         */
        private val container: ProductSelectableContainer) : View.OnClickListener {

    override fun onClick(view: View) {
        // The null check makes a click a no-op when no productSelectable is attached. The current
        // selectedProducts are read only at click time.
        if (container.productSelectable != null) {
            container.productSelectable!!.buySelected(container.selectedProducts)
        }
    }
}
