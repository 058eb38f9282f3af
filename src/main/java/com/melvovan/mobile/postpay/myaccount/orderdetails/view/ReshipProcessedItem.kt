/*
 * Shows a clickable, green, underlined reship order number below the shared RMA row content when
 * the RmaInfo carries one. initItem runs the parent's binding first and then builds the label
 * text. getHighLightContent styles that text, and createOrderNumberView wraps it in a TextView.
 * Clicking that TextView opens order details for the reship number.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo

class ReshipProcessedItem(context: Context) : CommonRMAItem(context) {
    override fun initItem(orderNumber: String?, status: RmaInfo): CommonRMAItem {
        super.initItem(orderNumber, status)
        // A null or empty reship number adds nothing, so the row shows only the parent's content.
        if (!status.reshipOrderNumber.isNullOrEmpty()) {
            // For example, a reship number of 123 gives the order label followed by " #123".
            val orderNumberContent = context.getText(R.string.ids_app_btn_order)
                    .toString() + " #" + status.reshipOrderNumber
            findViewById<LinearLayout>(R.id.ll_extra_view)
                    .addView(createOrderNumberView(getHighLightContent(orderNumberContent), status.reshipOrderNumber))
        }
        return this
    }

    private fun getHighLightContent(content: String): SpannableStringBuilder {
        val spanStr = SpannableStringBuilder(content)
        // Both spans cover the whole text, from 0 to its length.
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_rma)), 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(UnderlineSpan(), 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    private fun createOrderNumberView(content: CharSequence, reshipOrderNumber: String?): View {
        val orderNumberTextView = TextView(context)
        orderNumberTextView.text = content
        orderNumberTextView.setOnClickListener {
            val intent = OrderDetailActivityKT.newIntent(context, "FROM_RMA")
            // The extra is set only when both the number and the intent are non-null.
            reshipOrderNumber?.let { orderNumber -> intent?.putExtra("orderNumber", orderNumber) }
            NavigationUtil.startActivityWithOnlyHomeActivityInHistory(context, intent)
        }
        return orderNumberTextView
    }

}
