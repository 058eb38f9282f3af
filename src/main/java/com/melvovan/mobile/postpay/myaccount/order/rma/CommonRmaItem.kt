/*
 * Fills an RMA row's text views from an RmaInfo: status title, message, return number and request
 * date. The date is reformatted from the long format into month-day-year; if that fails, the row
 * keeps only the request label and the failure is logged to analytics.
 */
package com.melvovan.mobile.postpay.myaccount.order.rma

import android.content.Context
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo

open class CommonRmaItem(context: Context) : RmaItem(context) {

    /**
     * Returns the same view so callers can chain calls after initializing it.
     */
    override fun initItem(orderNumber: String, status: RmaInfo): CommonRmaItem {
        findViewById<TextView>(R.id.tv_title).text = status.status
        findViewById<TextView>(R.id.tv_message).text = status.message
        findViewById<TextView>(R.id.tv_order_number).text = context.getString(R.string.ids_lbl_return) + " # " + status.rmaNumber
        findViewById<TextView>(R.id.tv_requested_date)
                .text = getDateText(status)
        return this
    }

    private fun getDateText(status: RmaInfo): String {
        val dateBuffer = StringBuffer(context.getString(R.string.ids_txt_request_on))
        try {
            // Both parse and format run before anything is appended, so a failure leaves the label
            // without a trailing space.
            val date = Utils.MONTH_DAY_AND_YEAR_FORMAT.format(Utils.longDateFormat.parse(status.dateCreated))
            dateBuffer.append(" ")
            dateBuffer.append(date)
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logEvent("Failed to parse RMA " + status.rmaNumber
                    + " requested date: " + status.dateCreated + ", error: ${e.message}")
        }
        return dateBuffer.toString()
    }
}
