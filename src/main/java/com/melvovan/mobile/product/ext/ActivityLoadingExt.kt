/*
 * Shows and hides a full-window loading overlay by adding a ComposeView tagged TAG_LOADING to the
 * activity's decor view, then finding and removing it by that tag.
 */
package com.melvovan.mobile.product.ext

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils

const val TAG_LOADING = "tag_loading_view"

fun FragmentActivity.showLoading() {
    // Does nothing if the decor view is not a ViewGroup.
    val container = this.window.decorView as? ViewGroup ?: return

    val loadingView = ComposeView(container.context).apply {
        tag = TAG_LOADING
        setContent { InfiniteProgressBar() }
    }
    // Each call adds another overlay, but hiddenLoading removes only one view found by the tag, so
    // every show needs its own hide.
    container.addView(loadingView)
}

fun FragmentActivity.hiddenLoading() {
    try {
        val container = this.window.decorView as? ViewGroup ?: return

        container.findViewWithTag<View>(TAG_LOADING)?.let {
            container.removeView(it)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hiddenLoading", e, "Product")
    }
}
