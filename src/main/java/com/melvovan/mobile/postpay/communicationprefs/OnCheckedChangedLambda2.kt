/*
 * Defers the fragment's push listener toggle for the captured switch view until this function is
 * invoked.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView

internal class OnCheckedChangedLambda2(
  private val fragment: CustomNotificationFragment,
  private val buttonView: SwitchAnimView,
  private val isChecked: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    // Negates the captured flag, so a captured true is passed on as false.
    fragment.togglePushNotificationListeners(buttonView, !isChecked)
  }
}
