package com.melvovan.mobile.product.onboarding.model

import com.google.gson.annotations.SerializedName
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
            imgUrl = iconEnable,
            content = displayName,
            isSelected = false,
            isSelectable = true
        )
    } catch (e: Exception) {
        // The failure is reported under the "Product" tag with this function's name, then
        // swallowed.
        HandleExceptionUtils.handleException("toInterestedOption", e, "Product")
        null
    }
}

/**
 * Subcategories carry no icon, so imgUrl is always null here; otherwise the same rules as the
 * category mapping apply.
 */
fun CustomerInterests.Category.SubCategory.toInterestedOption(): InterestedOptionsGroupState.InterestedOptionState? {
    return try {
        InterestedOptionsGroupState.InterestedOptionState(
            id = id,
            imgUrl = null,
            content = displayName,
            isSelected = false,
            isSelectable = true
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toInterestedOption", e, "Product")
        null
    }
}

/**
 * The interest categories offered by the onboarding interest picker (read from the
 * ids_onboarding_interest_category_android string): step 1 shows the categories, step 2 the
 * subcategories of those picked.
 */
data class CustomerInterests(
    @SerializedName("categories")
    val categories: List<Category>? = null,
) {
    data class Category(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("displayName")
        val displayName: String? = null,
        @SerializedName("iconEnable")
        val iconEnable: String? = null,
        @SerializedName("subCategories")
        val subCategories: List<SubCategory>? = null,
    ) {
        data class SubCategory(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("displayName")
            val displayName: String? = null,
        )
    }
}
