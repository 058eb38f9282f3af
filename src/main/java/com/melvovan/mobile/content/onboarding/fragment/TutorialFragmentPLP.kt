/*
 * Shows a tutorial dialog that closes when its close button or its whole container is tapped, and
 * logs a tutorial display event tagged "filter_sort". Once the dialog is shown, it places the
 * indicator, arrow and text using the inherited dstP, then fades the arrow and text in. The
 * binding is held from onCreateView until onDestroy.
 */
package com.melvovan.mobile.content.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.R
import com.melvovan.databinding.FragmentTutorialPlpBinding
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull

class TutorialFragmentPLP : TutorialFragment() {

    private var _binding: FragmentTutorialPlpBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentTutorialPlpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initView() {
        binding?.closeBtn?.setOnClickListener { dismiss() }
        binding?.tutorialContainer?.setOnClickListener { dismiss() }

        // Placement and animation wait for the show listener, so they run only after the dialog is
        // on screen rather than while the view is first built.
        dialog?.setOnShowListener {
            ifAllNotNull(binding, dstP) { b, dstP ->
                move(b.llIndicator, b.arrow, b.textContainer, dstP)
                loadView(b.arrow, R.anim.tutorial_indicator_fade_in_from_top)
                loadView(b.textContainer, R.anim.tutorial_indicator_fade_in_from_top)
            }
        }

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                .withBundle(
                    AnalyticsBundleFactory.getTutorialEvent(
                        screenName ?: "",
                        "filter_sort",
                    ),
                )
                .build(),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference releases the inflated views; later binding reads yield null, so
        // the safe calls above do nothing.
        _binding = null
    }
}
