/*
 * Draws placeholder shapes that stand in for section headers, footers and pill rows, and turns a
 * nullable rating into a star count. Each placeholder reads the dark-mode flag from Config and
 * fills with primaryBlack when it is set, otherwise with skeleton.
 */
package com.melvovan.mobile.product.compose.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.mobile.product.R
import kotlin.math.floor

@Composable
internal fun MoreSectionHeaderSkeleton() {
    val isDarkMode = Config.isDarkMode.value
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
    ) {
        // Create references for the composable
        val (title, showAll) = createRefs()

        // The title bar stretches from the parent start to the button's start, so its width is
        // what the 40dp button leaves; its 16dp top margin plus half its 24dp height centres it at
        // 28dp, matching the button's 8dp plus 20dp.
        Box(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    end.linkTo(showAll.start)
                    top.linkTo(parent.top, margin = 16.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.value(24.dp)
                }
                .clip(RoundedCornerShape(4.dp))
                .background(if (isDarkMode) primaryBlack else skeleton)
        )
        ICLIconButton(
            modifier = Modifier
                .constrainAs(showAll) {
                    end.linkTo(parent.end, margin = 8.dp)
                    top.linkTo(parent.top, margin = 8.dp)
                }
                .size(40.dp),
            res = painterResource(R.drawable.ic_black_arrow),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            shape = roundedCorners4,
            colors = ButtonColors(
                contentColor = ICLTokens.colors.colorTextPrimary
            ),
        )
    }
}

@Composable
internal fun SectionHeaderSkeleton() {
    val isDarkMode = Config.isDarkMode.value
    // Padding comes before clip and background, so the rounded 30dp bar is inset 16dp from each
    // side.
    Box(
        Modifier
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(if (isDarkMode) primaryBlack else skeleton)
            .fillMaxWidth()
            .height(30.dp)
    )

}

@Composable
internal fun SectionFooterSkeleton() {
    val isDarkMode = Config.isDarkMode.value
    // Same inset bar as the section header, only 48dp tall.
    Box(
        Modifier
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(if (isDarkMode) primaryBlack else skeleton)
            .fillMaxWidth()
            .height(48.dp)
    )

}


@Composable
internal fun pillsSkeleton(): Unit {
    val isDarkMode = Config.isDarkMode.value
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
    ) {
        // Only the count of four matters, because the item lambda ignores the values.
        val states = mutableListOf(1, 2, 3, 4)
        // Each item is 120dp wide before its 16dp end padding, so the rounded fill is 104dp wide
        // and the padding forms the gap between pills.
        itemsIndexed(states) { _, _ ->
            Box(
                modifier = Modifier
                    .size(width = 120.dp, height = 40.dp)
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (isDarkMode) primaryBlack else skeleton)
            )
        }
    }
}

// Rounds the rating up to the next half star and limits it to 0..5.
internal fun parseStars(rating: Double?): Float {
    // A missing rating shows as zero stars.
    if (rating == null) return 0.0f
    // floor(rating + 0.5) is the rating rounded to the nearest integer, so this test is true only
    // when the rating is neither whole nor half; 4.0 and 4.5 go to the else branch unchanged.
    val stars = if (rating != floor(rating + 0.5) && rating + 0.5 != floor(rating + 0.5)) {
        // A fraction above one half takes the next integer, so 3.7 gives floor(4.2) = 4.0. A
        // fraction below one half takes the else branch, so 3.2 gives 3.0 + 0.5 = 3.5.
        if (rating > floor(rating) && rating < floor(rating + 0.5)) {
            floor(rating + 0.5)
        } else {
            floor(rating) + 0.5
        }
    } else {
        rating
    }
    // Clamping comes after rounding, so 6.3 becomes 6.5 and then 5.0. A negative rating such as
    // -0.3 rounds to 0.0.
    return stars.coerceIn(0.0, 5.0).toFloat()
}
