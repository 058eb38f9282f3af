/*
 * Holds the display state of a section that pairs category tabs with a list of recommended
 * products. It is a data class, so a new state comes from copy(), which keeps every field that is
 * not passed in.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.plplanding.models.Product

/**
 * With the defaults the section is visible, both skeletons show, the status is EMPTY, the lists
 * are empty, no category is selected and every other flag is off.
 */
data class CombineRecommendationViewState(
    val status: STATUS = STATUS.EMPTY,
    val isVisible: Boolean = true,
    val selectedCategoryId: Long? = null,
    val showRecommendation: Boolean = false,
    val showCategory: Boolean = false,
    val showTabSkeleton: Boolean = true,
    val showItemSkeleton: Boolean = true,
    val recommendationProducts: List<Product> = listOf(),
    val categories: List<CombineRecommendationCategoryModel.CombineRecommendationCategory> = listOf(),
    val showPills: Boolean = false,
    val scrollToStart: Boolean = false,
    val useCache: Boolean = false,
    val expandTitle: Boolean = false,
    val isFilterClick: Boolean = false
)
