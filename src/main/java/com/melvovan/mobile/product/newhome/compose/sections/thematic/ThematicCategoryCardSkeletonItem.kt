package com.melvovan.mobile.product.newhome.compose.sections.thematic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kotlin.Unit

// Content of one lazy-row item showing the skeleton card at the given position.
internal fun ThematicCategoryCardSkeletonItem(index: Int): @Composable LazyItemScope.() -> Unit = {
    ThematicCategoryCardSkeleton(index)
}
