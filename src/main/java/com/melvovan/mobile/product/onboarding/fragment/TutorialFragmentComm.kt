/*
 * Shows an onboarding tip over the my-account screen in a dialog and hands off to the rewards
 * tutorial once the dialog goes away. onCreateView inflates the view binding. initView wires the
 * close button and the dialog's dismiss and show listeners, and logs a display event. When the
 * dialog shows, the indicator, arrow and text are placed against dstP, animated, and a GIF is
 * loaded. Each step catches its own exceptions and passes them to HandleExceptionUtils, and
 * onDestroy clears the binding.
 */
package com.melvovan.mobile.product.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentTutorialCommBinding
import com.melvovan.mobile.product.onboarding.handler.TutorialHelper

class TutorialFragmentComm : TutorialFragment() {

    private var _binding: FragmentTutorialCommBinding? = null
    /**
     * Reads null once onDestroy clears _binding, so every caller uses safe calls and quietly skips
     * its work instead of crashing.
     */
    private val binding get() = try { _binding } catch (e: Exception) { HandleExceptionUtils.handleException("getBinding", e); null }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated with attachToParent false. If inflation throws, null is returned
        // and the fragment has no view.
        return try { _binding =
            FragmentTutorialCommBinding.inflate(inflater, container, false)

        binding?.root } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateView", e); null }
    }

    // Closes this tip and continues with the rewards tutorial
    private fun showNext() { try { dismiss()
        // Both calls share one try, so if dismiss throws, the rewards tip is never shown.
        TutorialHelper.showFragment(activity, "rewardHandler", "s_mypage") } catch (e: Exception) { HandleExceptionUtils.handleException("showNext", e) } }

    override fun initView() {
        try {
            // The close button only dismisses; every dismissal leads to showNext, so the rewards
            // tutorial follows once however this tip is closed.
            binding?.closeBtn?.setOnClickListener { try { dismiss() } catch (e: Exception) { HandleExceptionUtils.handleException("initView\$lambda\$0", e) } }
            dialog?.setOnDismissListener { try { showNext() } catch (e: Exception) { HandleExceptionUtils.handleException("initView\$lambda\$1", e) } }
            // ifAllNotNull runs the block only when both binding and dstP are non-null; otherwise
            // nothing is moved, animated or loaded.
            dialog?.setOnShowListener {
                try { ifAllNotNull(binding, dstP) { bindingSave, dst ->
                        try { val prs = bindingSave
                            moveMyAccount(prs.llIndicator, prs.arrow, prs.textContainer,dst)
                            // The arrow and the text use the same top-down fade, so they appear
                            // together after being positioned.
                            loadView(prs.arrow,R.anim.tutorial_indicator_fade_in_from_top)
                            loadView(prs.textContainer,R.anim.tutorial_indicator_fade_in_from_top)
                            ImageLoadHolder.instance.loadGif(activity,R.raw.preference,prs.imageGif)
                        } catch (e: Exception) { HandleExceptionUtils.handleException("invoke", e) } } }
                catch (e: Exception) { HandleExceptionUtils.handleException("initView\$lambda\$2", e) } }
            // This runs on every initView call, whether or not the show block later finds binding
            // and dstP. The event is tagged with screen "s_my_account" and TIP_NAME.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                    .withBundle(
                        AnalyticsBundleFactory.getTutorialEvent(
                            "s_my_account", TIP_NAME)
                    )
                    .build()
            )
        }
        catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }
    override fun onDestroy() {
        try {
            super.onDestroy()
            // The binding is cleared after super.onDestroy, so any later read of binding yields
            // null.
            _binding = null
        }
        catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e)
        }
    }
    companion object {
        private const val TIP_NAME = "comms_pref"
    }
}
