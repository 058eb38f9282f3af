/*
 * Edit-email click handler: logs the same event type as the add-email handler, then opens the
 * fragment's email editor.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

class EditEmailClickListener(private val fragment: CustomNotificationFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.logEvent(AnalyticsEvent.EventType.E_CP_EDITEMAIL)
        fragment.editEmail()
    }
}
