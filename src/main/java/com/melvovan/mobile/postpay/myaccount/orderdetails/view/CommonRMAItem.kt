/*
 * Fills a return-status row from an RmaInfo: title and message are copied as given, the return
 * number follows a localized label and "#", and the created date becomes a labelled request line.
 * initItem returns the same item, so calls can be chained after construction.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo

open class CommonRMAItem(context: Context) : RMAItem(context) {

    override fun initItem(orderNumber: String?, status: RmaInfo): CommonRMAItem {
        findViewById<TextView>(R.id.tv_title).text = status.status
        findViewById<TextView>(R.id.tv_message).text = status.message
        val rmaNumber = status.rmaNumber

        findViewById<TextView>(R.id.tv_order_number).text = "${context.getString(R.string.ids_lbl_return)} # $rmaNumber"
        findViewById<TextView>(R.id.tv_requested_date).text = getDateText(status)
        return this
    }

    private fun getDateText(status: RmaInfo): String {
        val buffer = StringBuffer(context.getString(R.string.ids_txt_request_on))
        try {
            // Parses dateCreated with the long format, then reformats it as month, day and year; a
            // failure in either step skips the append, so the space is added only together with a
            // date.
            val requestDate = NonBusinessUtils.MONTH_DAY_AND_YEAR_FORMAT.format(NonBusinessUtils.longDateFormat.parse(status.dateCreated))
            buffer.append(" ").append(requestDate)
        } catch (e: Exception) {
            // An unparsable date leaves only the label; the failure is reported to analytics
            AnalyticsUtil.getInstance().logEvent("Failed to parse RMA ${status.rmaNumber} requested date: " +
                    "${status.dateCreated}, error: ${e.message}")
        }
        return buffer.toString()
    }
}
