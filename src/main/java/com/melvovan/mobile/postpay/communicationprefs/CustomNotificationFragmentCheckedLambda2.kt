/*
 * Deferred action that, when invoked, passes the stored switch and the negation of the captured
 * isChecked to the fragment's togglePushNotificationListeners.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView

internal class CustomNotificationFragmentCheckedLambda2(
    private val fragment: CustomNotificationFragment,
    private val isChecked: Boolean,
    private val buttonView: SwitchAnimView,
) : Function0<Unit> {
    override fun invoke() {
        fragment.togglePushNotificationListeners(buttonView, !isChecked)
    }
}
