/*
 * Holds two composable lambdas for the recommendation section as fixed values. One renders a bold
 * 16sp string resource in the primary text colour inside a RowScope. The other renders a column of
 * skeleton product cards.
 */
package com.melvovan.mobile.product.storelanding.section.recommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.storelanding.roundedCorners8

/**
 * Because both lambdas are vals of an object, each is created once and the same instance is reused
 * on every read.
 */
object `ComposableSingletons$RecommendationSectionKt` {
    // "Load more" button label
    internal val `lambda$231234260`: @Composable (RowScope.() -> Unit) = {
        ICLText(
            text = stringResource(id = R.string.ids_my_review_load_more),
            color = iclColors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }

    // Placeholder cards shown while recommendations are loading
    internal val `lambda$1174561025`: @Composable (() -> Unit) = {
        for (i in 0 until 6) {
            // Modifier order sets the layout: the bottom 8dp and horizontal 4dp paddings come
            // before the background, so they leave gaps outside the rounded fill. The last 8dp
            // padding insets the card inside that fill. Six cards are drawn, for i from 0 to 5.
            ProductVerticalCard(
                Modifier
                    .padding(bottom = 8.dp)
                    .padding(horizontal = 4.dp)
                    .fillMaxWidth()
                    .background(iclColors.primaryContainer, roundedCorners8)
                    .padding(8.dp), state = ICLState.LOADING
            )
        }
    }
}
