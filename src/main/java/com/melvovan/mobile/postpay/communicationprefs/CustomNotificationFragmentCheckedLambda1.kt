/*
 * Deferred action that, when invoked, asks the fragment to toggle push notification listeners for
 * the stored switch using the inverse of the captured checked state.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView

internal class CustomNotificationFragmentCheckedLambda1(
    private val fragment: CustomNotificationFragment,
    private val isChecked: Boolean,
    private val buttonView: SwitchAnimView,
) : Function0<Unit> {
    override fun invoke() {
        fragment.togglePushNotificationListeners(buttonView, !isChecked)
    }
}
