/*
 * Shows a tutorial overlay that is inflated through view binding in onCreateView and wired up in
 * initView. Tapping the close button or the container dismisses it. When the dialog appears, the
 * indicator, arrow and text are placed against dstP, and the arrow and text fade in. Each initView
 * call logs one tutorial-display analytics event.
 */
package com.melvovan.mobile.content.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.R
import com.melvovan.databinding.FragmentTutorialPlpBelowBinding
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull

class TutorialFragmentPLPBelow : TutorialFragment() {

    private var _binding: FragmentTutorialPlpBelowBinding? = null
    /**
     * The getter is nullable, so every access below uses safe calls and does nothing once _binding
     * is cleared.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentTutorialPlpBelowBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initView() {
        binding?.closeBtn?.setOnClickListener {
            dismiss()
        }
        binding?.tutorialContainer?.setOnClickListener {
            dismiss()
        }
        // Placing and animating the views waits for the dialog's show callback rather than running
        // during initView.
        dialog?.setOnShowListener {
            ifAllNotNull(binding, dstP) { binding, dstP ->
                move(
                    binding.llIndicator,
                    binding.arrow,
                    binding.textContainer,
                    dstP,
                )
                loadView(
                    binding.arrow,
                    R.anim.tutorial_indicator_fade_in_from_bottom
                )
                loadView(
                    binding.textContainer,
                    R.anim.tutorial_indicator_fade_in_from_bottom
                )
            }
        }

        val event = AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
            .withBundle(
                AnalyticsBundleFactory.getTutorialEvent(
                    screenName ?: "", "filter_sort"
                )
            )
            .build()
        AnalyticsUtil.getInstance().logEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference lets the inflated views be released; later binding reads return
        // null.
        _binding = null
    }
}
