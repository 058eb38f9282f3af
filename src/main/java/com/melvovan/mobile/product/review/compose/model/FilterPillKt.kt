/*
 * Turns a FilterType into the FilterPill shown for it, pairing the label() text with the matching
 * SortPillPriority value. The @file:JvmName keeps the Java class name as FilterPillKt. If building
 * the pill throws, for example when label() reads preferences or app resources, the exception goes
 * to HandleExceptionUtils under "Product" and the function returns null, so callers must cope with
 * a missing pill.
 */
@file:JvmName("FilterPillKt")

package com.melvovan.mobile.product.review.compose.model

import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun FilterType.toFilterPill(): FilterPill? {
    try {
        // The when covers every FilterType constant without an else branch, so a new constant will
        // not compile here until it gets its own branch.
        return when (this) {
            FilterType.Country -> FilterPill(
                label = label(),
                priority = SortPillPriority.Country.priority,
                filterType = this
            )

            FilterType.OneStar -> FilterPill(
                label = label(),
                priority = SortPillPriority.RatingOne.priority,
                filterType = this
            )

            FilterType.TwoStar -> FilterPill(
                label = label(),
                priority = SortPillPriority.RatingTwo.priority,
                filterType = this
            )

            FilterType.ThreeStar -> FilterPill(
                label = label(),
                priority = SortPillPriority.RatingThree.priority,
                filterType = this
            )

            FilterType.FourStar -> FilterPill(
                label = label(),
                priority = SortPillPriority.RatingFour.priority,
                filterType = this
            )

            FilterType.FiveStar -> FilterPill(
                label = label(),
                priority = SortPillPriority.RatingFive.priority,
                filterType = this
            )

            FilterType.Language -> FilterPill(
                label = label(),
                priority = SortPillPriority.Languages.priority,
                filterType = this
            )

            FilterType.Translated -> FilterPill(
                label = label(),
                priority = SortPillPriority.Translated.priority,
                filterType = this
            )

            FilterType.ImageOnly -> FilterPill(
                label = label(),
                priority = SortPillPriority.ImageOnly.priority,
                filterType = this
            )

            // Critical is the only case that skips label(), so its pill text is always empty.
            FilterType.Critical -> FilterPill(
                label = "",
                priority = SortPillPriority.Critical.priority,
                filterType = this
            )

        }
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("toFilterPill", exception, "Product")
        return null
    }
}
