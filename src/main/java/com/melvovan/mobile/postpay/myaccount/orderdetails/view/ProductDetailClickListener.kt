/*
 * Opens the product detail screen for a tapped ordered item by passing the product's id to the
 * adapter.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import com.melvovan.mobile.core.models.legacy.ProductJsonModel

internal class ProductDetailClickListener(
        private val adapter: OrderedItemsExpandedAdapter,
        private val product: ProductJsonModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.navigateToProductDetail(product.pid)
    }
}
