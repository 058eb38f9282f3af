/*
 * Shows a dialog with HTML-formatted title and body text and three controls that report the user's
 * choice to a caller-supplied OnDialogAction before dismissing. newInstance stores the callback,
 * bindView creates the view binding from the inflated layout, and init reads that binding to fill
 * the text and attach click listeners, so init does nothing until bindView has run. The close icon
 * and cancel both call onButton1, and confirm calls onButton2. On each resume the dialog closes
 * itself if MelvoVanAccountManager reports a logged-in user. Every method sends exceptions to
 * HandleExceptionUtils tagged "Login" instead of throwing them.
 */
package com.melvovan.mobile.login.view.dialog

import android.view.View
import androidx.core.text.HtmlCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.databinding.WebToAppDialogBinding

class Web2AppDialog : WiderDialog() {
  /**
   * Null until bindView stores it; init reaches it through a safe call, so all setup is skipped
   * while this is still null.
   */
  private var webToAppDialogBinding: WebToAppDialogBinding? = null

  override fun onResume() {
    try {
      super.onResume()
      // dismissAllowingStateLoss lets the dialog close even after the host has saved its instance
      // state.
      if (MelvoVanAccountManager.isLoggedIn()) {
        dismissAllowingStateLoss()
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onResume", e, "Login")
    }
  }

  override fun init() {
    try {
      webToAppDialogBinding?.run {
        tvTitle.text = HtmlCompat.fromHtml(getString(R.string.ids_mwlogin2mapp_popup1), HtmlCompat.FROM_HTML_MODE_LEGACY)
        tvContent.text = HtmlCompat.fromHtml(getString(R.string.ids_mwlogin2mapp_popup2), HtmlCompat.FROM_HTML_MODE_LEGACY)
        ivClose.setOnClickListener {
          try {
            onDialogAction?.onButton1(this@Web2AppDialog)
            dismissAllowingStateLoss()
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("init\$lambda\$0\$0", e, "Login")
          }
        }
        tvCancel.setOnClickListener {
          try {
            onDialogAction?.onButton1(this@Web2AppDialog)
            dismissAllowingStateLoss()
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("init\$lambda\$0\$1", e, "Login")
          }
        }
        tvConfirm.setOnClickListener {
          try {
            onDialogAction?.onButton2(this@Web2AppDialog)
            dismissAllowingStateLoss()
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("init\$lambda\$0\$2", e, "Login")
          }
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("init", e, "Login")
    }
  }

  companion object {
    fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
      try {
        return Web2AppDialog().apply {
          this.onDialogAction = onDialogAction
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("newInstance", e, "Login")
      }
      // Reached only when building the dialog or setting its callback throws, so callers must
      // handle a null result.
      return null
    }
  }

  override fun getLayout(): Int {
    try {
      return R.layout.web_to_app_dialog
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getLayout", e, "Login")
    }
    return 0
  }

  override fun bindView(view: View) {
    try {
      super.bindView(view)
      webToAppDialogBinding = WebToAppDialogBinding.bind(view)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("bindView", e, "Login")
    }
  }

}
