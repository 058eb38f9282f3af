/*
 * Separates payment-method rows with thin gray lines: getItemOffsets reserves a bottom gap under
 * the middle rows, and onDraw fills the whole canvas with gray34 beneath the rows, so only those
 * gaps show the color.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class PaymentMethodsSpacesItemDecoration : RecyclerView.ItemDecoration() {

    // 1dp gap below every item except the first and the last one
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // With 4 items, lastPosition is 3, so only positions 1 and 2 get the gap; with no adapter
        // it falls back to 0.
        val lastPosition = parent.adapter?.let { it.itemCount - 1 } ?: 0
        if (itemPosition == 0 || itemPosition == lastPosition)
            outRect.set(0, 0, 0, 0)
        else
            outRect.set(0, 0, 0, NonBusinessUtils.dpToPx(1))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.drawPaint(Paint().apply {
            color = parent.context.getColor(R.color.gray34)
        })
        super.onDraw(c, parent, state)
    }
}
