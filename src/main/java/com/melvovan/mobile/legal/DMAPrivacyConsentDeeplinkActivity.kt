/*
 * Deeplink screen that puts the privacy-consent step in front of the link it was opened with. On a
 * fresh start DMAPrivacyConsentUtil decides whether a dialog is needed, and both the no-dialog
 * path and the dialog callback end in routing the intent's "url" extra and closing.
 */
package com.melvovan.mobile.legal

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class DMAPrivacyConsentDeeplinkActivity : BaseActivity(),
  DMAPrivacyConsentDialog.NoticeDialogListener {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Skipped on recreation, when the fragment manager restores any dialog already shown, so no
    // second dialog appears.
    if (savedInstanceState == null) DMAPrivacyConsentUtil.handlePrivacyConsentAuto(
      supportFragmentManager,
      onConsentNoNeedToBeShown = {
        onPrivacyConsentClick()
      },
    )
  }

  /**
   * The positive flag is ignored, so either answer continues to the pending link.
   */
  override fun onDialogNegativeClick(dialog: AppCompatDialogFragment, positive: Boolean) {
    onPrivacyConsentClick()
  }

  private fun onPrivacyConsentClick() {
    runCatching {
      val urlString = intent.extras?.getString("url") ?: ""
      val uri = Uri.parse(urlString)
      val linkRouter = LinkRouter()
      linkRouter.route(uri, this)
    }.onFailure {
      AnalyticsUtil.getInstance().logException(DMAException("dma resume previous deeplink flow", it))
    }
    // Reached after routing succeeds or its failure is logged, so the screen never stays open.
    finish()
  }
}
