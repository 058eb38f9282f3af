/*
 * Holds a fragment, switch view and checked flag, and runs the SMS listener toggle when invoked.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView

internal class OnCheckedChangedLambda13(
  private val fragment: CustomNotificationFragment,
  private val buttonView: SwitchAnimView,
  private val isChecked: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    // Passes the inverse of isChecked, so a captured false reaches the fragment as true.
    fragment.toggleSMSNotificationListeners(buttonView, !isChecked)
  }
}
