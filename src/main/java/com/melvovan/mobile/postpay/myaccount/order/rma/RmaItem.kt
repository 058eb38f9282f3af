/*
 * Base view for one RMA entry: construction inflates the layout into this LinearLayout and sets
 * full-width, wrap-height ConstraintLayout params, then subclasses fill it through initItem.
 */
package com.melvovan.mobile.postpay.myaccount.order.rma

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo

abstract class RmaItem(context: Context) : LinearLayout(context) {

    abstract fun initItem(orderNumber: String, status: RmaInfo): RmaItem

    /**
     * Read from the base constructor before subclass fields exist, so overrides must return a
     * fixed resource, not subclass state.
     */
    open val layout: Int
        get() = R.layout.view_rma_item

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        inflate(context, layout, this)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }
}
