/*
 * Shows the sort-by tutorial as a dialog. onCreateView inflates the view binding, and initView
 * wires the close button to dismiss. initView also sets a show listener that repositions the GIF,
 * arrow and text container with dstP, fades each one in and loads the sort GIF. It then logs a
 * tutorial-display analytics event. The binding is only valid from onCreateView until onDestroy,
 * so every use goes through a safe call, and each step reports its exceptions to
 * HandleExceptionUtils under "Product" rather than throwing.
 */
package com.melvovan.mobile.product.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.loadGif
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentTutorialSortBinding

class TutorialFragmentSort : TutorialFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroy; outside that span it is null, so callers
     * reach views only through binding?.
     */
    private var _binding: FragmentTutorialSortBinding? = null
    private val binding: FragmentTutorialSortBinding?
        get() = try {
            _binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "Product")
            null
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = try {
        // attachToParent is false because the root is returned for the framework to attach; if
        // inflation throws, null is returned as the view.
        _binding = FragmentTutorialSortBinding.inflate(inflater, container, false)
        binding?.root
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateView", e, "Product")
        null
    }

    override fun initView() {
        try {
            binding?.closeBtn?.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$0", e, "Product")
                }
            }

            // Positioning and fade-ins wait until the dialog is shown instead of running during
            // initView; ifAllNotNull is handed the binding and dstP, and its block passes both on
            // to move.
            dialog?.setOnShowListener {
                try {
                    binding.ifAllNotNull(dstP) { biding, dstP ->
                        try {
                            //図、説明文、矢印を各Dataを元に、配置を変更
                            move(
                                biding.imageGif,
                                biding.arrow,
                                biding.textContainer,
                                dstP
                            )
                            //図、説明文、矢印それぞれのFadeIn
                            loadView(biding.arrow, R.anim.tutorial_indicator_fade_in_from_bottom)
                            // The arrow and the text share the from-bottom fade, while the image
                            // below uses a plain fade-in.
                            loadView(biding.textContainer, R.anim.tutorial_indicator_fade_in_from_bottom)
                            loadView(biding.imageGif, R.anim.fade_in)
                            //図のLoad
                            biding.imageGif.loadGif(R.raw.sort_by)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$1\$0", e, "Product")
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$1", e, "Product")
                }
            }
            // Logged on every initView call, whether or not the show listener later runs; a null
            // screenName is sent as an empty string.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                    .withBundle(
                        AnalyticsBundleFactory.getTutorialEvent(screenName.orEmpty(), "sort_by")
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Cleared after super.onDestroy so that the fragment no longer holds the inflated
            // views.
            _binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }
}
