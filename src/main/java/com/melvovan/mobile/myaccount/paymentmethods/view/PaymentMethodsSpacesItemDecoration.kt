/*
 * Spaces rows apart and fills the gaps with the divider color. getItemOffsets gives a 1dp bottom
 * inset to every row except the first and last adapter positions. onDraw paints the whole canvas
 * with ColorDivider before the rows are drawn over it, so only those 1dp gaps stay visible.
 */
package com.melvovan.mobile.myaccount.paymentmethods.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R

class PaymentMethodsSpacesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        try {
            val position = parent.getChildAdapterPosition(view)
            // With 4 items, positions 1 and 2 get the inset while 0 and 3 do not; with no adapter
            // the last position is taken as 0.
            if (position != 0 && position != (parent.adapter?.itemCount?.minus(1) ?: 0)) {
                outRect.set(0, 0, 0, NonBusinessUtils.dpToPx(1))
            } else {
                // This is Rect.set(left, top, right, bottom) through Kotlin's indexed-set
                // operator, so all four sides are zeroed.
                outRect[0, 0, 0] = 0
            }
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "MyAccount")
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        try {
            val paint = Paint()
            paint.color = parent.context.getColor(R.color.ColorDivider)
            c.drawPaint(paint)
            super.onDraw(c, parent, state)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDraw", e, "MyAccount")
        }
    }


}
