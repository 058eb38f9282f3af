package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState

/**
 * Preview of the loading placeholder: a large-image vertical card in the LOADING state, 200dp wide
 * with 16dp padding.
 */
@Preview
@Composable
fun ProductCarouselSectionSkeletonPreview() {
    ProductVerticalCard(
        modifier = Modifier
            .padding(16.dp)
            .width(200.dp),
        ImageSize.Large,
        ICLState.LOADING,
    )
}
