/*
 * Shows the rewards step of an onboarding tutorial as a dismissible dialog. The binding is
 * inflated in onCreateView and kept until onDestroy. initView makes both the close button and the
 * container dismiss, waits for the dialog to show before positioning and animating the hint and
 * loading the rewards image, and logs a tutorial display event.
 */
package com.melvovan.mobile.content.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.melvovan.R
import com.melvovan.databinding.FragmentTutorialRewardBinding
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull

class TutorialFragmentReward : TutorialFragment() {

    private var _binding: FragmentTutorialRewardBinding? = null
    /**
     * Null before onCreateView and after onDestroy, so each use goes through a safe call and does
     * nothing in those windows.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTutorialRewardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initView() {
        binding?.closeBtn?.setOnClickListener {
            dismiss()
        }
        binding?.tutorialContainer?.setOnClickListener {
            dismiss()
        }
        // Positioning and animation wait for the show event, and the block runs only with both
        // binding and dstP in hand.
        dialog?.setOnShowListener {
            ifAllNotNull(binding, dstP) { b, dp ->
                val llIndicator = b.llIndicator
                val arrow = b.arrow
                val textContainer = b.textContainer
                moveMyAccount(llIndicator, arrow, textContainer, dp)
                loadView(arrow, R.anim.tutorial_indicator_fade_in_from_top)
                loadView(textContainer, R.anim.tutorial_indicator_fade_in_from_top)
                // Glide is tied to the activity and draws the raw rewards resource into imageGif.
                Glide.with(requireActivity())
                    .load(R.raw.rewards)
                    .into(DrawableImageViewTarget(b.imageGif))
            }
        }

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                .withBundle(
                    AnalyticsBundleFactory.getTutorialEvent(
                        "s_my_account",
                        "rewards_prgm"
                    )
                )
                .build()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so the fragment no longer references the inflated views.
        _binding = null
    }
}
