/*
 * Shares the explore page from a fragment whose host activity is a BaseToolBarActivity, then logs
 * that the share widget was opened.
 */
@file:JvmName("ActionsKt")

package com.melvovan.mobile.product.explore.compose.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

fun Fragment.shareExplorePage() {
    try {
        // Without an activity, or with another activity type, the function does nothing, and no
        // analytics event is sent.
        if (activity != null && activity is BaseToolBarActivity) {
            (activity as BaseToolBarActivity).shareWithLocation(
                "", "https://www.store.example/explore",
                true, false,
                "explore global navigation",
                "explore"
            )

            // The bundle repeats the content type and location passed to shareWithLocation, and it
            // is logged only if that call returns without throwing.
            val bundle = Bundle()
            bundle.putString("content_type", "explore")
            bundle.putString("location_detail", "explore global navigation")

            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                        .withBundle(bundle)
                        .build()
                )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shareExplorePage", e, "Product")
    }
}
