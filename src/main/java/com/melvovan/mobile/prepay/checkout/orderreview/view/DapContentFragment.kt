/*
 * Inflates a single text layout and fills its TextView with the terms-and-conditions string,
 * parsed as HTML so the markup displays as styled text.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.prepay.R

class DapContentFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returns null if inflation throws, leaving the fragment without a view; onViewCreated is
        // then not called.
        return try {
            super.onCreateView(inflater, container, savedInstanceState)
            inflater.inflate(R.layout.activity_dap_text, container, false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // The ?. skips setting text when the layout has no dap_text view.
            view.findViewById<TextView>(R.id.dap_text)?.apply {
                // getString resolves the resource against the fragment's context before
                // Html.fromHtml converts the markup into styled text.
                text = Html.fromHtml(getString(R.string.ids_txt_dap_terms_and_conditions))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns null only if construction throws.
         */
        fun newInstance(): DapContentFragment? {
            try {
                return DapContentFragment()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                return null
            }
        }
    }
}
