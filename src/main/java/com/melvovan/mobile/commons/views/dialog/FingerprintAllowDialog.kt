/*
 * Shows a two-button dialog whose left and right text views forward clicks to the OnDialogAction
 * set by newInstance, using the fingerprint_allow_dialog layout.
 */
package com.melvovan.mobile.commons.views.dialog

import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog

class FingerprintAllowDialog : WiderDialog() {
  companion object {
    @JvmStatic
    fun newInstance(onDialogAction: OnDialogAction): FingerprintAllowDialog {
      val dialog = FingerprintAllowDialog()
      dialog.onDialogAction = onDialogAction
      return dialog
    }
  }

  override fun init() {
    // If view is null when init runs, no listener is set; each click passes this dialog to the
    // callback, and a null onDialogAction makes clicks do nothing.
    view?.findViewById<TextView>(R.id.tv_left)?.setOnClickListener { onDialogAction?.onButton1(this) }
    view?.findViewById<TextView>(R.id.tv_right)?.setOnClickListener { onDialogAction?.onButton2(this) }
  }

  override fun getLayout() = R.layout.fingerprint_allow_dialog
}
