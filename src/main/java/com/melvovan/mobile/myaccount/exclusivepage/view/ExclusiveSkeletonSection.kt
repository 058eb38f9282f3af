package com.melvovan.mobile.myaccount.exclusivepage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Skeleton section used to preserve layout while exclusive page data is loading.
@Composable
internal fun ExclusiveSkeletonSection() {
// Column arranges loading placeholder blocks vertically.
    Column(
// Modifier.background applies skeleton background styling.
// Brush.verticalGradient fills the skeleton surface with a vertical color fade.
// Modifier.padding adds padding between content and container edges.
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    0f to Color(0xFFD3ECC0),
                    1f to Color(0x1FD3ECC0)
                )
            )
            .padding(top = 24.dp),// Top padding above the first block.
// arrangement.spacedBy inserts 24.dp between loading blocks.
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
// Box groups layout placeholder block.
        Box( // Header skeleton: 26dp height
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(26.dp)
                .background(Color(0xFFE0E0E0))
        )
// LazyRow displays horizontally scrolling content.
        LazyRow(
// PaddingValues defines inner spacing around list edges.
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
// Arrangement.spacedBy inserts 16.dp between scroll items.
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) { repeat(2) { item { ProductSkeleton() } } }
// Box is the large content placeholder block.
        Box( // Content skeleton: 422dp height
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(422.dp)
                .background(Color(0xFFE0E0E0))
        )
    }
}
