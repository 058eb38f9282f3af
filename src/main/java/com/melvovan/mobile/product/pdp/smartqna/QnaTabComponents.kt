package com.melvovan.mobile.product.pdp.smartqna

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.mobile.product.R

/**
 * Padding inside and around the cards of the Q&A and review tabs.
 */
val CARD_PADDING = 12.dp

/**
 * Weight of the answer texts in the Q&A tab.
 */
val FontSemiBold = FontWeight.SemiBold

/**
 * A drawable resource drawn as an image, with its own colors.
 */
@Composable
fun AppIcon(
    @DrawableRes id: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = id),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

/**
 * Shown in the review tab when there are no reviews.
 */
@Composable
fun EmptyReviewsImage() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_compose_review_bubble),
            contentDescription = null
        )
    }
}

/**
 * The "load more" button at the end of the Q&A and review tabs.
 */
@Composable
fun LoadMoreButton(onClick: () -> Unit) {
    ICLTextButton(
        text = stringResource(R.string.ids_my_review_load_more),
        onClick = onClick
    )
}
