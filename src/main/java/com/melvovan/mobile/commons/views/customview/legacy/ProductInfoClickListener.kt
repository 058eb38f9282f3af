package com.melvovan.mobile.commons.views.customview.legacy

import android.view.View

class ProductInfoClickListener
/**
 * Constructs a new instance of ProductInfoClickListener
 * @param container: The ProductSelectableContainer containing the Products
 * @param pid: The product id
 */
(
        /**
         * The ProductSelectableContainer containing the product
         */
        private val container: ProductSelectableContainer,
        /**
         * The product id
         */
        private val pid: String) : View.OnClickListener {

    /**
     * Navigates to the product info page for the product associated with pid, if any
     */
    override fun onClick(view: View) {
        // Navigation is skipped when the container pid is "0" or equals this pid, so clicking the
        // product already shown does nothing.
        if (container.pid != "0" && pid != container.pid)
            if (container.productSelectable != null) {
                container.productSelectable!!.goToProductInfo(pid)
            }
    }
}
