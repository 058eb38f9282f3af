/*
 * Defers the fragment's email listener toggle for the captured switch view until this function is
 * invoked.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView

internal class OnCheckedChangedInlinedLambda3(
  private val fragment: CustomNotificationFragment,
  private val isChecked: Boolean,
  private val buttonView: SwitchAnimView,
) : Function0<Unit> {
  override fun invoke() {
    // Negates the captured flag, so a captured true is passed on as false.
    fragment.toggleEmailNotificationListeners(buttonView, !isChecked)
  }
}
