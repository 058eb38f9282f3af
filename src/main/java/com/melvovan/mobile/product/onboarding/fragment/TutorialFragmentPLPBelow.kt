/*
 * Variant of the PLP tutorial overlay with its own layout binding, in which the arrow and text
 * fade in from the bottom instead of the top. The flow is the same: onCreateView inflates into
 * _binding, the base class's onActivityCreated calls initView to wire the close button, queue
 * positioning for when the dialog shows and log the display event. onDestroy then clears the
 * binding.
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
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentTutorialPlpBelowBinding

class TutorialFragmentPLPBelow : TutorialFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy. Everything reads it through binding, which may
     * be null outside that span.
     */
    private var _binding: FragmentTutorialPlpBelowBinding? = null
    private val binding: FragmentTutorialPlpBelowBinding?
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
            // The root is returned unattached, and the indicator is forced visible before it is
            // shown.
            _binding = FragmentTutorialPlpBelowBinding.inflate(inflater, container, false)
            binding?.indicator?.visibility = View.VISIBLE
            return binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            return null
        }
    }

    override fun initView() {
        try {
            // The close button dismisses the dialog, the same as a tap outside set up by the base
            // class.
            binding?.closeBtn?.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$0", e, "Product")
                }
            }
            // Movement and animation wait for the dialog's show callback. ifAllNotNull gives the
            // block binding and dstP as non-null values.
            dialog?.setOnShowListener {
                try {
                    ifAllNotNull(binding, dstP) { binding, dstP ->
                        try {
                            // Both axes are moved for the indicator and arrow, so with a center of
                            // (100, 200) and dstP of (300, 900) they shift by 200, 700, while
                            // textContainer shifts only 700 down.
                            move(
                                binding.llIndicator,
                                binding.arrow,
                                binding.textContainer,
                                dstP
                            )
                            // The bottom fade-in is applied to arrow and text with loadView's
                            // default timing.
                            loadView(
                                binding.arrow,
                                R.anim.tutorial_indicator_fade_in_from_bottom
                            )
                            loadView(
                                binding.textContainer,
                                R.anim.tutorial_indicator_fade_in_from_bottom
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$1\$0", e, "Product")
                            // null is merely the block's value after the handler has run.
                            null
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$1", e, "Product")
                }
            }
            // Logged when initView runs, which happens before the show callback. An absent
            // screenName is sent as an empty string with the fixed "filter_sort" label.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ONBOARDING_TUTORIAL_DISPLAY)
                    .withBundle(
                        AnalyticsBundleFactory.getTutorialEvent(
                            screenName ?: "",
                            "filter_sort"
                        )
                    ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Dropping the binding after super.onDestroy leaves the fragment without references to
            // its inflated views.
            _binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }
}
