/*
 * Shows the communication-preferences tutorial step as a dialog. onCreateView inflates the
 * binding, and initView wires the tap handlers and the show and dismiss listeners and logs a
 * display event. When the dialog appears, the indicator, arrow and text are positioned and
 * animated and an animated image starts. Dismissing the dialog in any way calls showNext, which
 * hands over to the next tutorial step through TutorialHelper. The binding is held in a nullable
 * field that is cleared in onDestroy.
 */
package com.melvovan.mobile.content.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.melvovan.R
import com.melvovan.databinding.FragmentTutorialCommBinding
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.onboarding.handler.TutorialHelper

/**
 * Displays a tutorial dialog containing guidance on Communication Preferences page.
 */
class TutorialFragmentComm : TutorialFragment() {

    private var _binding: FragmentTutorialCommBinding? = null
    /**
     * The getter is nullable, so every use goes through safe calls and silently does nothing once
     * _binding is cleared.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment host attaches the returned root itself.
        _binding = FragmentTutorialCommBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        binding?.closeBtn?.setOnClickListener { dismiss() }
        // Tapping anywhere on the container closes the tutorial, the same as the close button.
        binding?.tutorialContainer?.setOnClickListener { dismiss() }
        // Both tap paths end here, so the tutorial chain moves on however the dialog is closed.
        dialog?.setOnDismissListener {
            showNext()
        }
        // Positioning and animation wait until the dialog is shown.
        dialog?.setOnShowListener {
            ifAllNotNull(binding, dstP) { binding, dstP ->
                val llIndicator = binding.llIndicator
                val arrow = binding.arrow
                val tvMyAccount = binding.textContainer
                moveMyAccount(llIndicator, arrow, tvMyAccount, dstP)
                loadView(arrow, R.anim.tutorial_indicator_fade_in_from_top)
                loadView(binding.textContainer, R.anim.tutorial_indicator_fade_in_from_top)
                // requireActivity throws if the fragment is not attached.
                Glide.with(requireActivity()).load(R.raw.preference).into(DrawableImageViewTarget(binding.imageGif))
            }
        }
        // A display event is logged on each initView call, tagged with the screen and tutorial
        // identifiers.
        AnalyticsUtil.getInstance()
                .logEvent(AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                        .withBundle(AnalyticsBundleFactory.getTutorialEvent("s_my_account", "comms_pref"))
                        .build())

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun showNext() {
        dismiss()
        // Requests the next tutorial step, named by the "rewardHandler" and "s_mypage"
        // identifiers.
        TutorialHelper.showFragment(activity, "rewardHandler", "s_mypage")
    }
}
