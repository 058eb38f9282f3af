/*
 * Keeps everything the card product adapter does with its list, limit and source, and changes only
 * the row layout to a horizontal product item.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.mobile.base.legacy.classes.Productable
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.service.prepay.model.Module

class CartHorizontalAdapter(context: Context, productable: Productable, list: List<ProductModelInterface>,
                            limit: Int,
                            source: Module) : CardProductAdapter(context, productable, list, limit, source) {

    /**
     * Passing attachToRoot false lets the RecyclerView attach the row itself while the parent
     * still supplies its layout params.
     */
    override fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.recycle_horizontal_product_item, parent, false)
    }
}
