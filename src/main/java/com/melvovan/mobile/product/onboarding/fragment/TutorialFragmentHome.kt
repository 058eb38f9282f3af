/*
 * Shows the home-screen onboarding tip in a dialog, with the same structure as
 * TutorialFragmentComm but with no follow-up tip. It inflates its binding and wires the close
 * button. When the dialog shows, it positions the GIF, arrow and text against dstP, fades them in
 * and loads the search-menu animation, and initView logs a display event. Each step catches
 * exceptions and passes them to HandleExceptionUtils, and onDestroy drops the binding.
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
import com.melvovan.mobile.product.databinding.FragmentTutorialHomeBinding

class TutorialFragmentHome : TutorialFragment() {

    private var _binding: FragmentTutorialHomeBinding? = null
    /**
     * Yields null after onDestroy, so the safe calls that use it become no-ops.
     */
    private val binding get() = try { _binding } catch (e: Exception) { HandleExceptionUtils.handleException("getBinding", e); null }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An inflation failure is caught and returns null, leaving no view.
        return try { _binding =
            FragmentTutorialHomeBinding.inflate(inflater, container, false)

        binding?.root; } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateView", e); null }
    }

    override fun initView() {
        try {
            // No dismiss listener is set here, so closing this tip starts nothing else.
            binding?.closeBtn?.setOnClickListener { try { dismiss() } catch (e: Exception) { HandleExceptionUtils.handleException("initView\$lambda\$0", e) } }
            dialog?.setOnShowListener {
                // The block runs only when both binding and dstP are non-null.
                try { ifAllNotNull(binding, dstP) { bindingSave, dst ->
                        try { val prs = bindingSave
                            // Unlike the account tip, move is given the GIF view itself along with
                            // the arrow and the text.
                            move(prs.imageGif, prs.arrow,prs.textContainer,dst)
                            loadView(prs.arrow,R.anim.tutorial_indicator_fade_in_from_top)
                            loadView(prs.textContainer,R.anim.tutorial_indicator_fade_in_from_top)
                            // The GIF gets a plain fade_in, while the arrow and text use the
                            // top-down fade.
                            loadView(prs.imageGif,R.anim.fade_in)
                            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(activity,R.raw.search_menu_gif,prs.imageGif)}catch (e: Exception) { HandleExceptionUtils.handleException("invoke", e) } } }
                catch (e: Exception) { HandleExceptionUtils.handleException("initView\$lambda\$1", e) }
            }
            // This is logged on each initView call with screen "s_home" and TIP_NAME, independent
            // of the show listener.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                    .withBundle(
                        AnalyticsBundleFactory.getTutorialEvent(
                            "s_home", TIP_NAME)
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
            // Clearing the binding here makes later binding reads return null.
            _binding = null
        }
        catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e)
        }
    }
    companion object {
        private const val TIP_NAME = "explore"
    }
}
