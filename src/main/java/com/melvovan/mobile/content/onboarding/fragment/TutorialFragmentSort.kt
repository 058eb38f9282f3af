/*
 * Shows the sort tutorial as a dialog. onCreateView inflates the binding, and initView makes both
 * the close button and the tutorial container dismiss the dialog. Once the dialog is shown, it
 * calls move with the image, arrow, text container and dstP, starts each view's animation, and
 * loads the sort_by raw resource into the image view. A display event tagged "sort_by" is logged
 * each time initView runs.
 */
package com.melvovan.mobile.content.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.R
import com.melvovan.databinding.FragmentTutorialSortBinding
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull

class TutorialFragmentSort : TutorialFragment() {
    /**
     * Holds the binding between inflation and onDestroy, and is null outside that span.
     */
    private var _binding: FragmentTutorialSortBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the root is handed back to the framework, which attaches
        // it.
        _binding = FragmentTutorialSortBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initView() {
        binding?.closeBtn?.setOnClickListener { dismiss() }
        binding?.tutorialContainer?.setOnClickListener { dismiss() }
        // This work waits for the show listener, so it runs only once the dialog is displayed.
        dialog?.setOnShowListener {
           binding.ifAllNotNull(dstP) { binding, dstP ->
               val imageGif = binding.imageGif
               val arrow = binding.arrow
               move(
                   imageGif,
                   arrow,
                   binding.textContainer,
                   dstP
               )
               // The arrow and text container share the fade-in-from-bottom animation, while the
               // image gets a plain fade_in.
               loadView(
                   arrow,
                   R.anim.tutorial_indicator_fade_in_from_bottom
               )
               loadView(
                   binding.textContainer,
                   R.anim.tutorial_indicator_fade_in_from_bottom
               )

               loadView(imageGif, R.anim.fade_in)

               ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                   activity,
                   R.raw.sort_by,
                   binding.imageGif
               )
           }
        }
        // A null screenName is sent as an empty string.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                .withBundle(
                    AnalyticsBundleFactory.getTutorialEvent(
                        this.screenName ?: "", "sort_by"
                    )
                )
                .build()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, binding reads as null, so every safe call on it is skipped.
        _binding = null
    }
}
