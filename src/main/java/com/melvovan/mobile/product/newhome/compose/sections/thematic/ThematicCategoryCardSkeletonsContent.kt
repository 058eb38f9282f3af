/*
 * Fills a lazy list with six skeleton card items, each receiving its position index 0 through 5.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import androidx.compose.foundation.lazy.LazyListScope

import kotlin.Unit

internal object ThematicCategoryCardSkeletonsContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        repeat(6) { index ->
            scope.item(content = ThematicCategoryCardSkeletonItem(index))
        }
    }
}
