/*
 * Builds a one-button dialog telling the user an order cancellation failed; newInstance attaches
 * the OnDialogAction callback before returning it.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class OrderCanceledFailDialog : CustomDialogFragment2() {
  override fun init() {
    // The activity must be attached when init runs, because activity!! throws otherwise.
    setMessage(activity!!.getString(R.string.order_cancel_fail))
    setButton0(activity!!.getString(R.string.ok))
  }

  companion object {
    fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
      val dialog = OrderCanceledFailDialog()
      dialog.setOnDialogAction(onDialogAction)
      return dialog
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
