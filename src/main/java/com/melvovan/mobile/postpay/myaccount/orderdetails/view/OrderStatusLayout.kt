/*
 * Inflates a status row into this layout and offers setters that write to its child views. The
 * status text view gets its text, an optional size in sp and a color chosen either from a status
 * code or from a grouping value. setClickListener puts an info drawable at the end of that same
 * text view and routes taps on the drawable to a callback. Each setter looks up its child by id on
 * every call, so the inflated layout must contain those ids.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.setDrawableRightClickListener
import com.melvovan.mobile.myaccount.util.setStatusTextColor
import com.melvovan.mobile.myaccount.util.setStatusTextColorByGrouping
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView

class OrderStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * With attachToRoot set to true, the row's views become children of this layout, and inflate
     * returns this layout as the root.
     */
    var view: View = LayoutInflater.from(context).inflate(R.layout.item_order_status_layout, this, true)

    fun setClickListener(onClickDrawable: () -> Unit) {
        val imgRes = ContextCompat.getDrawable(context, R.drawable.lined_info)
        imgRes?.setBounds(0, 0, NonBusinessUtils.dpToPx(24), NonBusinessUtils.dpToPx(24))
        // The safe-call run skips all drawable setup if the status view is not found.
        findViewById<CustomTextView>(R.id.order_status_field_status)?.run {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, imgRes, null)
            this.compoundDrawablePadding = NonBusinessUtils.dpToPx(10)

            // Vertical centering lines the text up with the 10dp-padded icon beside it.
            this.gravity = android.view.Gravity.CENTER_VERTICAL
            this.findViewById<CustomTextView>(R.id.order_status_field_status)
                .setDrawableRightClickListener(onClickDrawable)


        }
    }

    fun setStatusText(statusCode: Int?, statusStr: String, textSize: Float? = null): OrderStatusLayout {
        findViewById<CustomTextView>(R.id.order_status_field_status)
            .text = statusStr
        // A null textSize keeps the current size; a value such as 14f becomes 14sp.
        textSize?.run {
            findViewById<CustomTextView>(R.id.order_status_field_status)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, this)

        }
        findViewById<CustomTextView>(R.id.order_status_field_status)
            .setStatusTextColor(statusCode)
        // Returning this lets calls chain, as in setStatusText(code,
        // text).setMoreDetailsIconVisibility(false).
        return this
    }


    /**
     * Same steps as setStatusText, but the color comes from statusGrouping instead of a status
     * code.
     */
    fun setStatusTextByGrouping(statusGrouping:Int?, statusStr: String, textSize: Float? = null): OrderStatusLayout {
        findViewById<CustomTextView>(R.id.order_status_field_status)
            .text = statusStr
        textSize?.run {
            findViewById<CustomTextView>(R.id.order_status_field_status)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, this)

        }
        findViewById<CustomTextView>(R.id.order_status_field_status)
            .setStatusTextColorByGrouping(statusGrouping)
        return this
    }
    fun setMoreDetailsIconVisibility(visible:Boolean):OrderStatusLayout{
        findViewById<ImageView>(R.id.order_status_icon_more_details)
            .setVisibility(if(visible) View.VISIBLE else View.GONE)
        return this
    }


}
