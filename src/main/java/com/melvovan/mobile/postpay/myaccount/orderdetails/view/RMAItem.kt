/*
 * Base for RMA row views: each instance inflates its layout into itself at construction and fills
 * the parent's width, then a subclass binds an RmaInfo through initItem.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo

abstract class RMAItem(context: Context) : LinearLayout(context) {
    init {
        initView(context)
    }

    /**
     * This is read from the base init block, so an override runs before the subclass's own
     * properties are set and must not rely on them.
     */
    open val layout: Int
        @LayoutRes
        get() = R.layout.view_rma_item

    private fun initView(context: Context) {
        View.inflate(context, layout, this)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    abstract fun initItem(orderNumber: String?, status: RmaInfo): RMAItem?
}
