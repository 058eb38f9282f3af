/*
 * Holds a fragment, switch view and checked flag, and runs the email listener toggle when invoked.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView

internal class OnCheckedChangedLambda11(
  private val fragment: CustomNotificationFragment,
  private val buttonView: SwitchAnimView,
  private val isChecked: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    // Passes the inverse of isChecked, so a captured false reaches the fragment as true.
    fragment.toggleEmailNotificationListeners(buttonView, !isChecked)
  }
}
