/*
 * Shows a festival web page: newInstance stores the festival name in the fragment arguments,
 * onCreateView inflates the binding, and onViewCreated calls initView, which attaches a
 * GCCFestivalHybridHandler and then starts the web view with the language code and device id. Back
 * presses are handed to that handler. Each step catches its exceptions and reports them to
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.product.hybrid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.databinding.FragmentHybridGccFestivalBinding
import com.melvovan.mobile.product.survey.trackAction

import java.lang.ref.WeakReference

class HybridGCCFestivalFragment : HomeFragment() {

    /**
     * Null until onCreateView succeeds; the ?. calls below make later steps do nothing if
     * inflation failed.
     */
    var binding: FragmentHybridGccFestivalBinding? = null

    companion object {
        const val EXTRA_FESTIVAL_NAME = "festivalName"
        /**
         * Returns null only when building the fragment throws; a null festivalName is stored as it
         * is and reaches the handler as its pathSegment.
         */
        fun newInstance(festivalName: String?): HybridGCCFestivalFragment? {
            return try {
                HybridGCCFestivalFragment().apply {
                    Bundle().apply {
                        putString(EXTRA_FESTIVAL_NAME, festivalName)
                    }.also {
                        this.arguments = it
                    }
                }
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
                null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initView()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = FragmentHybridGccFestivalBinding.inflate(inflater)
            binding?.root
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
            null
        }
    }

    private fun initView() {
        try {
            // The festival name read back from arguments becomes the handler's pathSegment, so it
            // selects the page URL.
            binding?.hybridWeb?.h5PageHandler =
                GCCFestivalHybridHandler(WeakReference(activity),
                    arguments?.getString(EXTRA_FESTIVAL_NAME))
            binding?.hybridWeb?.start(MelvoVanAccountManager.getLanguageCode(),
                Utils.getDeviceID(activity))
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
        }
    }

    override fun onBackPressed() {
        try {
            kotlin.runCatching {
                // The !! is reached only when hybridWeb was already non-null for the receiver
                // chain, since an argument is not computed once a ?. short-circuits; trackAction
                // runs whether or not a handler was present.
                binding?.hybridWeb?.h5PageHandler?.handlePageBack(binding?.hybridWeb!!)
                trackAction("survey_handle_page_back")
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
        }
    }
}
