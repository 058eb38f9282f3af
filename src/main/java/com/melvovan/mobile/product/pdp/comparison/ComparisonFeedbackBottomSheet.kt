package com.melvovan.mobile.product.pdp.comparison

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Bottom sheet with the AI comparison feedback page: the "content" argument is the page's HTML,
 * and links tapped in it go through [ComparisonFeedbackWebViewClient]. On dismiss the callback
 * reports whether feedback was submitted; the page gives no submission signal here, so it reports
 * false.
 */
class ComparisonFeedbackBottomSheet : BottomSheetDialogFragment() {

    private var onFeedbackResult: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            WebView(inflater.context).apply {
                webViewClient = ComparisonFeedbackWebViewClient(this)
                val content = arguments?.getString("content") ?: ""
                loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", "")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            onFeedbackResult?.invoke(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDismiss", e, "Product")
        }
    }

    companion object {
        fun newInstance(bundle: Bundle, onFeedbackResult: (Boolean) -> Unit): ComparisonFeedbackBottomSheet =
            ComparisonFeedbackBottomSheet().apply {
                arguments = bundle
                this.onFeedbackResult = onFeedbackResult
            }
    }
}
