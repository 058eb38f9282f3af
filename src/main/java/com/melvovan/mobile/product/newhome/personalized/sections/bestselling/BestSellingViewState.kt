/*
 * Immutable state for the best-selling section. It starts with an empty status, visible, with item
 * skeletons shown and no category, products or model.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.plplanding.models.Product

data class BestSellingViewState(
    val status: STATUS = STATUS.EMPTY,
    val isVisible: Boolean = true,
    val showItemSkeleton :Boolean = true,
    val selectedCategoryId:Long? = null,
    val bestSellingsProducts: List<Product>? = null,
    val bestSelling:PHBestSellingModel? = null
) {
    /**
     * Stays true until a PHBestSellingModel is present, so tab placeholders show while the model
     * is null.
     */
    val showTabSkeleton:Boolean
            get() = bestSelling == null
}
