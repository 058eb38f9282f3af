/*
 * Holds the best-selling section's categories, current and focus category ids, and the grouped
 * product lists.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

class BestSellingV3Model {
    var categories: List<BestSellingCategory>? = null
        private set

    var currentCategoryId: Long? = null
        private set

    var focusCategory:Long? =null
        private set

    var products: BestSellingProduct? = null
        private set
}
