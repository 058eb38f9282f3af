/*
 * Size-change listener that can only raise the shared height state, never lower it, so the cards
 * can share one minimum height.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

import com.melvovan.aop.plugin.HandleExceptionUtils

/** Keeps the recommendation card height at the tallest measured card. */
internal class RecommendationHeightUpdater(private val heightState: MutableIntState) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        try {
            // Equal or smaller measurements are ignored. With 300 stored, a measured 280 leaves
            // 300, and a measured 320 stores 320.
            if (recommendationHeight(heightState) < size.height) {
                setRecommendationHeight(heightState, size.height)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke-ozmzZPI", e, "Product")
        }
    }
}
