package com.melvovan.mobile.legal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.melvovan.mobile.app.databinding.FragmentDialogDmaPrivacyConsentBinding
import com.melvovan.mobile.commons.utils.adjust.AdjustLauncher
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Privacy consent prompt shown by [DMAPrivacyConsentUtil.handlePrivacyConsentAuto] in GDPR
 * countries until the user has answered once. It cannot be dismissed without an answer; the answer
 * is stored, pushed to the tracking SDKs, and then the host activity is called back through
 * [NoticeDialogListener].
 */
class DMAPrivacyConsentDialog : AppCompatDialogFragment() {

  /**
   * Implemented by the host activity; called once the user has allowed or denied.
   */
  interface NoticeDialogListener {
    fun onDialogNegativeClick(dialog: AppCompatDialogFragment, isPersonalizeOptimization: Boolean)
  }

  private var listener: NoticeDialogListener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    listener = context as? NoticeDialogListener
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // An answer is required: back and outside taps do not close the prompt.
    isCancelable = false
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding = FragmentDialogDmaPrivacyConsentBinding.inflate(inflater, container, false)
    binding.tvAllow.setOnClickListener(AcceptConsentClickListener(this))
    binding.tvDeny.setOnClickListener(RejectConsentClickListener(this))
    DMAPrivacyConsentUtil.logEvent("dma_privacy_consent_show", from = activity?.javaClass?.simpleName)
    return binding.root
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  /**
   * Stores the answer, applies it to Firebase, Facebook and Adjust, then hands control back to the
   * host. Adjust was held back at start-up until this answer (see MelvoVanApplication.initAdjust),
   * so it is started here.
   */
  fun onButtonClicked(granted: Boolean) {
    runCatching {
      DMAPrivacyConsentUtil.setPrivacyConsentGranted(granted)
      DMAPrivacyConsentUtil.setPrivacyConsentOperated(true)
      DMAPrivacyConsentUtil.updateFirebaseConsent(granted)
      DMAPrivacyConsentUtil.updateFirebaseAnalyticsCollection(granted)
      DMAPrivacyConsentUtil.updateFacebookConsent(granted)
      DMAPrivacyConsentUtil.syncConsentCookie()
      AdjustLauncher.start()
      DMAPrivacyConsentUtil.logEvent(
        if (granted) "dma_privacy_consent_allow" else "dma_privacy_consent_deny",
        from = activity?.javaClass?.simpleName
      )
    }.onFailure {
      AnalyticsUtil.getInstance().logException(DMAException("dma consent answer - $granted", it))
    }
    val host = listener
    dismissAllowingStateLoss()
    host?.onDialogNegativeClick(this, granted)
  }
}
