/*
 * Immutable state for the more section; defaults start visible, with item skeletons and no
 * category, products or model yet.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plplanding.models.Product

data class MoreViewState(
    val isVisible: Boolean = true,
    val showItemSkeleton: Boolean = true,
    val selectedCategoryId: Long? = null,
    val products: List<Product>? = null,
    val moreModel: ExploreMoreModel? = null
) {
    /**
     * True until moreModel is set; false if the check throws.
     */
    val showTabSkeleton: Boolean
        get() = try {
            moreModel == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShowTabSkeleton", e)
            false
        }
}
