/*
 * Edit-phone click handler: logs the add-phone event type, as the add-phone handler does, then
 * opens the fragment's phone editor.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

class EditPhoneClickListener(private val fragment: CustomNotificationFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.logEvent(AnalyticsEvent.EventType.E_CP_ADDPHONENO)
        fragment.editPhone()
    }
}
