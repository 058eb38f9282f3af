/*
 * Tutorial overlay whose pointer slides only vertically onto the target. After the arrow and text
 * fade in from the top, it also plays a GIF in the layout. It follows the base flow: onCreateView
 * inflates the binding, onActivityCreated calls initView, and the dialog's show callback performs
 * the movement. The display event uses a fixed screen name, "s_my_account", and ignores the
 * screenName field.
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
import com.melvovan.mobile.product.databinding.FragmentTutorialRewardBinding

class TutorialFragmentReward : TutorialFragment() {

    /**
     * Lives from onCreateView to onDestroy. It is accessed through binding so that a cleared
     * layout reads as null.
     */
    private var _binding: FragmentTutorialRewardBinding? = null
    private val binding: FragmentTutorialRewardBinding?
        get() {
            try {
                return _binding
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBinding", e, "Product")
                return null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        try {
            // Unlike the two PLP overlays, the indicator's visibility is left as the layout
            // defines it.
            _binding = FragmentTutorialRewardBinding.inflate(inflater, container, false)
            return binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            return null
        }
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
            // Work waits until the dialog is shown. The extension form binding.ifAllNotNull(dstP)
            // passes both values to the block as non-null parameters.
            dialog?.setOnShowListener {
                try {
                    binding.ifAllNotNull(dstP) { binding, dstP ->
                        try {
                            // Only translationY changes, so the pointer keeps its layout x. A
                            // center y of 150 and a dstP.y of 650 shift all three views down 500.
                            moveMyAccount(
                                binding.llIndicator,
                                binding.arrow,
                                binding.textContainer,
                                dstP
                            )
                            loadView(
                                binding.arrow,
                                R.anim.tutorial_indicator_fade_in_from_top
                            )
                            loadView(
                                binding.textContainer,
                                R.anim.tutorial_indicator_fade_in_from_top
                            )
                            // The GIF from R.raw.preference is loaded into imageGif after both
                            // animations have been started, with the fragment's current activity
                            // as context.
                            ImageLoadHolder.instance.loadGif(
                                activity, R.raw.preference,
                                binding.imageGif
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$1\$0", e, "Product")
                            // null is just the block's result once the failure has been reported.
                            null
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$1", e, "Product")
                }
            }
            // Logged on each initView call, before the show callback runs. The screen value is the
            // constant "s_my_account" instead of screenName, and the label is "rewards_prgm".
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                    .withBundle(AnalyticsBundleFactory.getTutorialEvent("s_my_account", "rewards_prgm"))
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The binding is released after super.onDestroy, so later reads through binding return
            // null.
            _binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }
}
