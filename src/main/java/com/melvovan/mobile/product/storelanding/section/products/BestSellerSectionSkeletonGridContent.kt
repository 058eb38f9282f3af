/*
 * Grid-building function that adds a fixed block of identical items to a lazy staggered grid
 * scope.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope

@Suppress("ObjectName", "FunctionName")
internal object BestSellerSectionSkeletonGridContent : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        // Always nine items whatever data exists, each index rendered by the same shared item
        // content.
        with(scope) { items(9, itemContent = `ComposableSingletons$BestSellerSectionKt`.`lambda-1`) }
    }
}
