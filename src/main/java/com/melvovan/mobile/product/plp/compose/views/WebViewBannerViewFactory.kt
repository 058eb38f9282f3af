/*
 * Builds a FrameLayout that shows a promotional banner from raw HTML. invoke ignores its Context
 * argument, inflates the web view layout into a new frame, sizes the frame and loads rawHtml
 * through the loadData extension.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melvovan.mobile.product.databinding.LayoutPlpWebviewBannerBinding
import com.melvovan.mobile.product.ext.loadData

internal class WebViewBannerViewFactory(
    private val context: Context,
    private val rawHtml: String
) : Function1<Context, FrameLayout> {
    override fun invoke(it: Context): FrameLayout {
        val frameLayout = FrameLayout(context)
        val binding = LayoutPlpWebviewBannerBinding
            .inflate(LayoutInflater.from(context), frameLayout)
        // The height follows the content here, while the native banner factory fixes its height
        // from the screen width.
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding?.webViewPromoBanners?.loadData(rawHtml)
        return frameLayout
    }
}
