package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.compose.product.MoreSectionHeaderSkeleton

/**
 * Only a header skeleton is drawn here, in the receiving ColumnScope.
 */
private val specialsSkeletonContent: @Composable ColumnScope.() -> Unit = {
    MoreSectionHeaderSkeleton()
}
