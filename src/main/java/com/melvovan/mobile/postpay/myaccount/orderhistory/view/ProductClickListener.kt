/*
 * Turns a tap on a product row into navigation: the click passes only the product's pid to the
 * adapter, which opens the detail screen.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

internal class ProductClickListener(private val product: ProductJsonModel,
                                    private val adapter: OrderHistoryListAdapter,
                                    private val holder: OrderHistoryViewHolder,
                                    private val item: OrderHistoryListItem) : View.OnClickListener {


    override fun onClick(view: View) {
        // The other constructor values are not read here.
        adapter.navigateToProductDetail(product.pid)
    }

}
