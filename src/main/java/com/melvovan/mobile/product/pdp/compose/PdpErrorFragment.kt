/*
 * Shows a full-screen no-internet view for the product detail page and hands retry and back
 * navigation to the hosting ProductDetailActivity. newInstance builds the fragment only for
 * NO_INTERNET and stores that type in its arguments under ARG_ERROR_TYPE. Any other type, or an
 * exception while building, returns null, so callers must handle a missing fragment. Retry and
 * back both check the host's type, so under any other activity they do nothing.
 */
package com.melvovan.mobile.product.pdp.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.core.models.legacy.BackPressedListener
import com.melvovan.mobile.product.pdp.ProductDetailActivity

class PdpErrorFragment: HomeFragment(), BackPressedListener {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Retry asks the activity to show the product detail fragment again. The safe cast
                // makes it a no-op when the fragment is detached or hosted by another activity.
                NoInternetView {
                    (activity as? ProductDetailActivity)?.showProductDetailFragment()
                }
            }
        }
    }

    override fun onBackPressed() {
        try {
            activity?.let {
                if (it is ProductDetailActivity) {
                    it.parentBackPressed()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product")
        }
    }
    companion object {
        const val ARG_ERROR_TYPE = "ARG_ERROR_TYPE"
        fun newInstance(type: BaseCallback.NetworkErrorType) = try {
            when (type) {
                BaseCallback.NetworkErrorType.NO_INTERNET -> {
                    val fragment = PdpErrorFragment()
                    val args = Bundle()
                    args.putSerializable(ARG_ERROR_TYPE, type)
                    fragment.arguments = args
                    fragment
                }
                // Only NO_INTERNET has an error view; other types yield no fragment.
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Product")
            null
        }
    }
}
