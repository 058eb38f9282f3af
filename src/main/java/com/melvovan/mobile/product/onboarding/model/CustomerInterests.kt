package com.melvovan.mobile.product.onboarding.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.onboarding.views.InterestedOptionsGroupState

/**
 * Maps a top-level category to an unselected option with its enabled icon; any exception is
 * reported and yields null, so callers must drop null results.
 */
fun CustomerInterests.Category.toInterestedOption(): InterestedOptionsGroupState.InterestedOptionState? {
    return try {
        InterestedOptionsGroupState.InterestedOptionState(
            id = id,
            iconUrl = iconEnable,
            title = displayName,
            selected = false,
            hasMore = true
        )
    } catch (e: Exception) {
        // The failure is reported under the "Product" tag with this function's name, then
        // swallowed.
        HandleExceptionUtils.handleException("toInterestedOption", e, "Product")
        null
    }
}

/**
 * Subcategories carry no icon, so iconUrl is always null here; otherwise the same rules as the
 * category mapping apply.
 */
fun CustomerInterests.Category.SubCategory.toInterestedOption(): InterestedOptionsGroupState.InterestedOptionState? {
    return try {
        InterestedOptionsGroupState.InterestedOptionState(
            id = id,
            iconUrl = null,
            title = displayName,
            selected = false,
            hasMore = true
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toInterestedOption", e, "Product")
        null
    }
}
