/*
 * Builds the return row for a reship-processed status. After the base item is set up, it adds a
 * green, underlined link to the ll_extra_view container. The link shows the order label, then #
 * and the reship order number. Tapping it opens OrderDetailActivity for that reship order.
 * initItem calls the private styling helper first and then the view helper.
 */
package com.melvovan.mobile.postpay.myaccount.order.rma

import android.content.Context
import android.content.Intent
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
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailActivity

class ReshipProcessedItem(context: Context) : CommonRmaItem(context) {
    override fun initItem(orderNumber: String, status: RmaInfo): CommonRmaItem {
        super.initItem(orderNumber, status)
        // Base initialization has already run, so a null or empty reship number still returns the
        // common item, just without a link.
        if (status.reshipOrderNumber.isNullOrEmpty()) return this
        // For example, reship number 4711 gives the order-button label followed by " #4711".
        val viewExtra = "${context.getText(R.string.ids_app_btn_order)} #${status.reshipOrderNumber}"
        val llExtraView: LinearLayout = findViewById(R.id.ll_extra_view)
        val extraContent = getHighLightContent(viewExtra)
        val orderNumberView = createOrderNumberView(extraContent, status.reshipOrderNumber)
        llExtraView.addView(orderNumberView)
        return this
    }
    private fun getHighLightContent(content: String): SpannableStringBuilder {
        val extraContent = SpannableStringBuilder(content)
        // Both spans cover the whole string, and EXCLUSIVE_EXCLUSIVE keeps them from spreading to
        // text inserted at either end.
        extraContent.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_rma)),0,extraContent.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        extraContent.setSpan(UnderlineSpan(), 0, extraContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return extraContent
    }
    private fun createOrderNumberView(content: CharSequence, reshipOrderNumber: String): View{
        val orderNumber = TextView(context)
        orderNumber.text = content
        orderNumber.setOnClickListener {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("orderNumber", reshipOrderNumber)
            NavigationUtil.startActivityWithOnlyHomeActivityInHistory(context, intent)
        }
        return orderNumber
    }
}
