/*
 * Checks the chip matching an observed email notification frequency in the fragment's
 * update-period chip view.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.view.View
import androidx.lifecycle.Observer
import com.melvovan.R

class EmailNotificationFrequencyObserver(private val fragment: CustomNotificationFragment): Observer<Int> {

    override fun onChanged(value: Int?) {
        // requireView throws if the fragment's view is gone.
        val update_period_view = fragment.requireView().findViewById<View>(R.id.email_notification_line_three)
        val update_period_chipview = update_period_view.findViewById<UpdatePeriodChipView>(R.id.update_period)

        // A null or unmatched value falls back to Hourly.
        update_period_chipview.toggleCheckedFrequency(
            NotificationFrequency.values().find { value != null && it.periodValue == value} ?: NotificationFrequency.Hourly
        )
    }
}
