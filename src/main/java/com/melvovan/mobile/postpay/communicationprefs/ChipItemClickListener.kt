/*
 * Forwards each chosen chip frequency to the fragment's email rewards frequency change.
 */
package com.melvovan.mobile.postpay.communicationprefs

class ChipItemClickListener(val view: UpdatePeriodChipView, val fragment: CustomNotificationFragment) :
    UpdatePeriodChipView.OnItemClickListener {
    override fun onItemClick(frequency: NotificationFrequency) {
        // Callbacks get this listener; the failure one uses its view.
        fragment.changeEmailRewardsFrequency(frequency,
            FrequencyChangeCallback(this, frequency),
            SyncFailCallback(this))
    }
}
