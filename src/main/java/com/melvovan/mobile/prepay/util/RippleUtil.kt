/*
 * Gives clickable views in a view tree the theme's selectableItemBackground as foreground, so
 * touches show the platform feedback. setForeground walks from the given root down through its
 * descendants and resolves the attribute against the context's theme for each clickable view.
 */
package com.melvovan.mobile.prepay.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R

object RippleUtil {
    @JvmStatic
    fun setForeground(context: Context?, view: View?) {
        if (context == null || view == null) return
        // Any exception during the walk, such as a failing drawable lookup, is logged through
        // AnalyticsUtil instead of reaching the caller.
        runCatching {
            val views = ArrayDeque<View>()
            views.add(view)

            // Breadth-first walk over the view tree, visiting at most 100 views
            var tries = 0
            // Because tries also counts skipped views, each excluded view still uses up one of the
            // 100 visits.
            while (views.isNotEmpty() && tries++ < 100) {
                val currentView = views.removeFirst()
                // Views tagged "exclusive_ripple" and edit texts are skipped together with their children
                if ("exclusive_ripple" == currentView.tag || currentView is EditText) {
                    continue
                }

                // A view that is not clickable keeps its foreground, but its children are still
                // queued.
                if (currentView.isClickable) {
                    val typedValue = TypedValue()
                    context.theme?.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
                    currentView.foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
                }

                if (currentView is ViewGroup) {
                    val count = currentView.childCount
                    for (i in 0 until count) {
                        views.add(currentView.getChildAt(i))
                    }
                }
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    }
}
