/*
 * Holds three composable lambdas that are built once and shared: a location selector preview, a
 * popup explaining the trending lists, and an empty column body. Each lambda is created by
 * composableLambdaInstance under a fixed key and cast to a Function3. That function takes the
 * receiver or argument, the Composer and an Int. Each lambda is exposed through a getter that
 * returns it, or reports the exception and returns null.
 */
package com.melvovan.mobile.product.trends.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The unchecked cast is suppressed because each composableLambdaInstance result is cast to a
 * specific Function3 type.
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsTrendsViewsKt {
    // Location selector preview content
    private val locationSelectorPreview: Function3<Boolean, Composer, Int, Unit> =
        composableLambdaInstance(
            1029666163,
            false,
            @Composable { _: Boolean ->
                OutlinedSelector(
                    Modifier,
                    "Location",
                    "Global",
                    "",
                    { _: String -> }
                )
            }
        ) as Function3<Boolean, Composer, Int, Unit>

    // Popup explaining the trending lists
    private val trendingInfoPopup: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -929584383,
            false,
            @Composable { _: BoxScope ->
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ICLText("Trending now products based on daily sales.")
                    // A text of blank spaces separates the two explanations.
                    ICLText("   ")
                    ICLText("New Products are newly added products based on daily customer interactions and sales.")
                }
            }
        ) as Function3<BoxScope, Composer, Int, Unit>

    /**
     * Its body draws nothing, so a ColumnScope slot filled with it stays empty.
     */
    private val emptyColumnContent: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(759453911, false, @Composable { _: ColumnScope ->
        }) as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * The return type is nullable, so callers must handle null. Null comes only from the catch
     * path, if reading the field throws.
     */
    fun getTrendingInfoPopup(): Function3<BoxScope, Composer, Int, Unit>? {
        try {
            return trendingInfoPopup
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTrendingInfoPopup", e, "Product")
            return null
        }
    }

    /**
     * This getter uses the same guarded read and reports under its own method name.
     */
    fun getLocationSelectorPreview(): Function3<Boolean, Composer, Int, Unit>? {
        try {
            return locationSelectorPreview
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLocationSelectorPreview", e, "Product")
            return null
        }
    }

    /**
     * This getter also returns null only when the catch path runs.
     */
    fun getEmptyColumnContent(): Function3<ColumnScope, Composer, Int, Unit>? {
        try {
            return emptyColumnContent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEmptyColumnContent", e, "Product")
            return null
        }
    }
}
