/*
 * Shows a home-screen tutorial overlay and logs that it was displayed. The close button and the
 * tutorial background both call dismiss(). Once the dialog is shown, the arrow, text and image are
 * passed with the point dstP to move and faded in, and a raw GIF is loaded into the image. The
 * binding is set in onCreateView and cleared in onDestroy, so every access goes through the
 * nullable getter.
 */
package com.melvovan.mobile.content.onboarding.fragment

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.databinding.FragmentTutorialHomeBinding
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull

class TutorialFragmentHome : TutorialFragment() {

    private var _binding: FragmentTutorialHomeBinding? = null
    private val binding get() = _binding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the returned root to the fragment, while container still
        // supplies layout params.
        _binding = FragmentTutorialHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initView() {
        binding?.closeBtn?.setOnClickListener { dismiss() }
        binding?.tutorialContainer?.setOnClickListener { dismiss() }
        dialog?.setOnShowListener {
            // The block receives binding and dstP as non-null values.
            ifAllNotNull(
                binding,
                dstP
            ) { binding: FragmentTutorialHomeBinding , dstP: PointF ->
                move(binding.imageGif, binding.arrow, binding.textContainer, dstP)
                loadView(
                    binding.arrow,
                    com.melvovan.R.anim.tutorial_indicator_fade_in_from_top
                )
                loadView(
                    binding.textContainer,
                    com.melvovan.R.anim.tutorial_indicator_fade_in_from_top
                )
                loadView(
                    binding.imageGif,
                    com.melvovan.R.anim.fade_in
                )
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    activity,
                    com.melvovan.R.raw.search_menu_gif,
                    binding.imageGif
                )

            }
        }
        // This is logged as soon as initView runs, not when the dialog is shown.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                .withBundle(AnalyticsBundleFactory.getTutorialEvent("s_home", "explore"))
                .build()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, binding returns null and every safe call above does nothing.
        _binding = null
    }

}
