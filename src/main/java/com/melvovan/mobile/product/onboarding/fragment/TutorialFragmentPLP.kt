/*
 * Tutorial overlay that points at a target with an indicator, an arrow and a text block that fade
 * in from the top, and logs a display event. onCreateView inflates the layout into _binding. The
 * base class's onActivityCreated then calls initView, which wires the close button, defers
 * positioning to the dialog's show listener and sends analytics. onDestroy drops the binding so no
 * view reference outlives the fragment.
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
import com.melvovan.mobile.product.databinding.FragmentTutorialPlpBinding

class TutorialFragmentPLP : TutorialFragment() {
    /**
     * Holds the inflated layout from onCreateView until onDestroy. It is read through binding, so
     * every use goes through a null-safe call.
     */
    private var _binding: FragmentTutorialPlpBinding? = null
    private val binding: FragmentTutorialPlpBinding?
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
            // attachToParent is false because the fragment returns the root for the framework to
            // attach.
            _binding = FragmentTutorialPlpBinding.inflate(inflater, container, false)
            binding?.indicator?.visibility = View.VISIBLE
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
            // Positioning is deferred to the show listener instead of running directly in
            // initView. ifAllNotNull hands the block binding and dstP as non-null parameters.
            dialog?.setOnShowListener {
                try {
                    ifAllNotNull(binding, dstP) { binding, dstP ->
                        try {
                            // The pointer lands on dstP on both axes, and textContainer follows
                            // only vertically.
                            move(
                                binding.llIndicator,
                                binding.arrow,
                                binding.textContainer,
                                dstP
                            )
                            // Arrow and text use the same top fade-in and the default duration and
                            // offset from loadView.
                            loadView(
                                binding.arrow,
                                R.anim.tutorial_indicator_fade_in_from_top
                            )
                            loadView(
                                binding.textContainer,
                                R.anim.tutorial_indicator_fade_in_from_top
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$1\$0", e, "Product")
                            // null is only the block's result after a reported failure.
                            null
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$1", e, "Product")
                }
            }
            // Sent each time initView runs, before the dialog is shown. A missing screenName goes
            // out as an empty string next to the fixed "filter_sort" label.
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
            // Clearing the binding after super.onDestroy releases the inflated views this fragment
            // was holding.
            _binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }
}
