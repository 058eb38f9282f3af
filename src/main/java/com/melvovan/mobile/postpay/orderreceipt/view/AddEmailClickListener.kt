/*
 * Handles taps on the receipt's add-email control by logging an analytics click event, then having
 * the owning fragment open the edit-email web page for a result.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.view.View
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class AddEmailClickListener(
    private val fragment: OrderReceiptFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The event is logged before navigation starts, so the tap is counted whatever the launch
        // does.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_THANK_YOU_EMAIL_CLICK)
                .build()
        )
        val editEmailUrl = Paths.getEditEmailUrl()
        fragment.launchWebForResult(editEmailUrl)
    }
}
