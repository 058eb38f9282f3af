package com.melvovan.mobile.product.plp.compose.transactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.track.ScreenViewUtils

/**
 * This class implements Transaction and is used to track Blog Impressions on the Search Result Page.
 */
class SearchBlogImpressionTrackingTransaction : Transaction {
    /**
     * Begins the transaction by tracking the screen view data for the "BlogListFragmentKt".
     * @param event The lifecycle event.
     * @param lifecycleOwner The lifecycle owner.
     */
    override fun beginTransaction(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner) {
        try {
            // Only ON_CREATE logs the screen view, so later events such as ON_START or ON_RESUME
            // never log it a second time.
            if (event == Lifecycle.Event.ON_CREATE) {
                // When no screen view data exists for this key, nothing is logged.
                ScreenViewUtils.getScreenViewData("BlogListFragmentKt")?.let {
                    ScreenViewUtils.logScreenView(it)
                }
            }
        }catch (ex: Exception) {
            // Failures are reported rather than rethrown, so tracking never interrupts the
            // lifecycle callback.
            HandleExceptionUtils.handleException("beginTransaction", ex, "Product")
        }
    }
}
