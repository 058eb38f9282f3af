/*
 * Hosts a web-based survey page inside a fragment and connects it to the host screen. newInstance
 * stores the URL and survey identifiers as string arguments. onCreateView inflates the binding,
 * then onViewCreated runs initView. initView reads those arguments into a SurveyMessageHandler,
 * starts the web view with the account language and device id, and stops window insets from
 * reaching child views. When the parent is a DialogFragment, the back arrow is hidden and the
 * handler's end callback dismisses that dialog. Back presses are passed to the handler, and any
 * failure is logged instead of thrown.
 */
package com.melvovan.mobile.product.survey.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentHybridSurveyBinding
import com.melvovan.mobile.product.survey.hybrid.SurveyMessageHandler
import com.melvovan.mobile.product.survey.trackAction
import java.lang.ref.WeakReference

class HybridSurveyFragment : HomeFragment() {
    companion object {
        private const val ARG_URL = "url"
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_THREAD_ID = "threadId"
        private const val ARG_RUN_ID = "runId"

        const val ENV_PRODUCT_ID = "productId"
        const val ENV_RUN_ID = "runId"
        const val ENV_THREAD_ID = "threadId"
        const val ENV_DEVICE_COUNTRY = "deviceCountry"
        const val ENV_DEVICE_LANGUAGE = "deviceLanguage"
        const val ENV_DEVICE_MODEL = "deviceModel"
        const val ENV_OS_VERSION = "osVersion"
        const val ENV_APP_VERSION = "appVersion"
        const val ENV_PAL_CHECKOUT_API = "palCheckoutApi"
        const val ENV_FULL_STORY_SESSION_ID = "fullStorySessionId"

        /**
         * Every parameter defaults to null and is stored as is, so the matching getString calls in
         * initView return null for anything omitted.
         */
        fun newInstance(
            url: String? = null,
            productId: String? = null,
            threadId: String? = null,
            runId: String? = null,
        ): HybridSurveyFragment =
            HybridSurveyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_PRODUCT_ID, productId)
                    putString(ARG_THREAD_ID, threadId)
                    putString(ARG_RUN_ID, runId)
                }
            }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated calls initView; it is nullable, so
     * every use goes through safe calls.
     */
    var binding: FragmentHybridSurveyBinding? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        FragmentHybridSurveyBinding.inflate(inflater)
            .also { binding = it }
            .root

    private fun initView() {
        // A DialogFragment parent means the survey is shown as a dialog; this one check controls
        // both the hidden back arrow and whether onEnd is supplied.
        val containerFragment = parentFragment as? DialogFragment
        if (containerFragment != null) {
            // 去掉導航欄
            binding?.hybridWeb?.findViewById<View>(R.id.back_arrow)?.visibility = View.GONE
        }
        binding?.hybridWeb?.run {
            h5PageHandler = SurveyMessageHandler(
                weakActivity = WeakReference(getActivity()),
                pageUrl = arguments?.getString(ARG_URL),
                productId = arguments?.getString(ARG_PRODUCT_ID),
                threadId = arguments?.getString(ARG_THREAD_ID),
                runId = arguments?.getString(ARG_RUN_ID),
                onEnd = if (containerFragment != null) {
                    {
                        // Uses the state-loss-tolerant dismiss, so the end callback can close the
                        // dialog even after its state has been saved.
                        containerFragment.dismissAllowingStateLoss()
                    }
                } else {
                    // With no dialog parent, the handler gets no end action.
                    null
                },
            )
        }

        // Runs after h5PageHandler is assigned, so the page starts with the survey handler already
        // attached.
        binding?.hybridWeb?.start(
            locale = MelvoVanAccountManager.getLanguageCode(),
            deviceId = Utils.getDeviceID(activity),
        )

        binding?.hybridWeb?.run {
            // Consume the window insets so they are not passed down to descendant views
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, _ ->
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onBackPressed() {
        // handlePageBack runs only when the web view and its handler both exist, because the
        // safe-call chain skips the call and its argument otherwise. trackAction still runs in
        // that case.
        runCatching {
            binding?.hybridWeb?.h5PageHandler?.handlePageBack(binding?.hybridWeb!!)
            trackAction("survey_handle_page_back")
        }
            .onFailure {
                // An exception from the handler or from tracking is reported through
                // AnalyticsUtil, so a back press never crashes the screen.
                AnalyticsUtil.getInstance().logException(it)
            }
    }
}
