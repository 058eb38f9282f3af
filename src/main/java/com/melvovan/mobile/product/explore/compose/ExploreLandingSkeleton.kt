/*
 * Draws the loading placeholder for the explore landing screen as one vertical lazy list that
 * stacks six section skeletons in a fixed order. Each section is a 24dp title bar followed by grey
 * boxes in the theme's skeleton colour, loading-state product cards or loading-state buttons. Grid
 * widths come from the screen width in pixels converted to dp, minus fixed margins, so each row
 * fills the screen with a 16dp edge on each side. Apart from the optional scroll state, nothing is
 * shared, and each section reads the display metrics on its own.
 */
package com.melvovan.mobile.product.explore.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLPlainButton
import com.melvovan.android.compose.ui.common.ICLChipsSkeleton
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.compose.utils.LightRippleTheme

/**
 * Takes an optional list state so a caller can control or observe the scroll position; if none is
 * passed, one is remembered here. Each section emits several top-level composables with no
 * wrapper, so they are arranged by the lazy item that hosts them.
 */
@Composable
fun ExploreLandingSkeleton(state: LazyListState = rememberLazyListState()) {

    // The 24dp spacing separates whole sections, and centring lines up children narrower than the
    // list, such as the buttons.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            TrendingBrandsSkeleton()
        }
        item {
            PopularCategoriesSkeleton()
        }
        item {
            WellNessSkeleton()
        }
        item {
            ExtraSavingsSkeleton()
        }
        item {
            TrialsSkeleton()
        }
        item {
            DealsSkeleton()
        }
    }
}

@Composable
fun TrendingBrandsSkeleton() {
    Box(
        Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(24.dp)
            .background(iclColors.skeleton, roundedCorners4)
    )

    // Reads the physical screen width rather than the measured parent width, so the sizes assume
    // the list spans the full screen.
    val displayMetrics = LocalContext.current.resources.displayMetrics
    // For a 360dp-wide screen this is (360 - 48) / 2 = 156dp. Two cards plus the 16dp gap give
    // 328dp, and centring leaves 16dp on each side.
    val itemWidth = (displayMetrics.widthPixels.toDp() - 48.dp) / 2

    FlowRow(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Odd indices get a 16dp start gap, so each row of the flow holds an even/odd pair, which
        // gives two rows of two.
        repeat(4) { idx ->
            Box(
                Modifier
                    .padding(start = if (idx % 2 == 0) 0.dp else 16.dp)
                    .melvovanShadow(roundedCorners8)
                    .size(itemWidth, itemWidth / 2f)
                    .background(iclColors.skeleton, roundedCorners8)
            )
        }
    }

    // Has empty text and a no-op click because it only shows the button's loading appearance.
    ICLPlainButton(
        modifier = Modifier.padding(vertical = 8.dp),
        text = "",
        scale = ButtonScale.LARGE,
        state = ICLState.LOADING
    ) {}
}

@Composable
fun PopularCategoriesSkeleton() {
    Box(
        Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(24.dp)
            .background(iclColors.skeleton, roundedCorners4)
    )

    val displayMetrics = LocalContext.current.resources.displayMetrics
    // Three per row this time, for example (360 - 48) / 3 = 104dp. With two 8dp gaps the row is
    // 328dp wide.
    val itemWidth =
        (displayMetrics.widthPixels.toDp() - 48.dp) / 3

    FlowRow(
        modifier = Modifier
            .padding(top = 28.dp, bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Six items with id % 3 == 0 starting each row, which gives two rows of three.
        for (id in 0..5) {
            Column(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .padding(start = if (id % 3 == 0) 0.dp else 8.dp)
                    .width(itemWidth),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    Modifier
                        .melvovanShadow(CircleShape)
                        .size(itemWidth - 20.dp)
                        .background(iclColors.skeleton, CircleShape)
                )

                // The height is set before the top padding, so the 8dp padding is taken out of the
                // 24dp. This leaves a 16dp bar below an 8dp gap.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .padding(top = 8.dp)
                        .background(iclColors.skeleton, roundedCorners4)
                )
            }
        }
    }
}

@Composable
fun WellNessSkeleton() {
    Box(
        Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(24.dp)
            .background(iclColors.skeleton, roundedCorners4)
    )

    val displayMetrics = LocalContext.current.resources.displayMetrics
    // Same two-column width as the trending grid: 156dp on a 360dp screen.
    val itemWidth = (displayMetrics.widthPixels.toDp() - 48.dp) / 2

    LightRippleTheme {
        FlowRow(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            repeat(4) { idx ->
                Column(
                    modifier = Modifier
                        .padding(start = if (idx % 2 == 0) 0.dp else 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        Modifier
                            .melvovanShadow(roundedCorners8)
                            .background(iclColors.skeleton, roundedCorners8)
                            .width(itemWidth)
                            .height(itemWidth * 29f / 50f)
                            .clip(roundedCorners8)
                    )

                    // The padding comes before the size here, so the full 24dp bar sits under an
                    // 8dp gap, which differs from the category label bar.
                    Box(
                        Modifier
                            .padding(top = 8.dp)
                            .size(itemWidth, 24.dp)
                            .background(iclColors.skeleton, roundedCorners4)
                    )
                }
            }
        }
    }
}

@Composable
fun ExtraSavingsSkeleton() {
    val displayMetrics = LocalContext.current.resources.displayMetrics
    // Screen width minus the 16dp margin on each side, for example 328dp on a 360dp screen. It
    // also serves as the base for the row below.
    val imageWidth = displayMetrics.widthPixels.toDp() - 32.dp
    // A 343:154 banner ratio: 328 × 154 / 343 ≈ 147.3dp.
    val imageHeight = imageWidth * 154f / 343f

    Box(
        Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(24.dp)
            .background(iclColors.skeleton, roundedCorners4)
    )


    // fillMaxWidth comes before the horizontal padding, so the drawn width equals imageWidth and
    // the computed height keeps the ratio.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .height(imageHeight)
            .background(iclColors.skeleton, roundedCorners8)
    )

    // Half of imageWidth less 48dp, scaled by 20/41. For example, (328 - 48) / 2 × 20 / 41 ≈
    // 68.3dp. The widths themselves come from the weights, not from this value.
    val itemHeight = (imageWidth - 48.dp) / 2f * 20f / 41f

    Row(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights split the 328dp row, less the 16dp spacing, into two 156dp boxes.
        Box(
            Modifier
                .weight(1f)
                .height(itemHeight)
                .background(iclColors.skeleton, roundedCorners8)
        )
        Box(
            Modifier
                .weight(1f)
                .height(itemHeight)
                .background(iclColors.skeleton, roundedCorners8)
        )
    }
}

@Composable
fun TrialsSkeleton() {
    Box(
        Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(24.dp)
            .background(iclColors.skeleton, roundedCorners4)
    )
    val displayMetrics = LocalContext.current.resources.displayMetrics
    // Margins of 40dp instead of 48dp because the gap is 8dp: (360 - 40) / 2 = 160dp, and 160 + 8
    // + 160 = 328dp.
    val itemWidth = (displayMetrics.widthPixels.toDp() - 40.dp) / 2
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(4) {
            // The background is drawn before the 16dp padding, so the tinted card surrounds the
            // card's own loading content.
            ProductVerticalCard(
                Modifier
                    .padding(start = if (it % 2 == 0) 0.dp else 8.dp)
                    .width(itemWidth)
                    .background(productResources.visualCategoryDefault, roundedCorners8)
                    .padding(16.dp),
                state = ICLState.LOADING
            )
        }
    }
    // Unlike the trending button, this one carries the real label text while it shows the loading
    // state.
    ICLPlainButton(
        modifier = Modifier.padding(top = 16.dp),
        text = stringResource(R.string.ids_lbl_shop_all),
        scale = ButtonScale.LARGE,
        state = ICLState.LOADING
    ) {}
}

@Composable
fun DealsSkeleton() {
    Box(
        Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(24.dp)
            .background(iclColors.skeleton, roundedCorners4)
    )

    // The chip row placeholder stands in for a filter row between the title and the cards.
    ICLChipsSkeleton(
        Modifier
            .fillMaxWidth()
            .padding(top = 28.dp)
    )

    // Five 140dp cards with 12dp spacing make 748dp plus 32dp of padding. This is wider than most
    // screens, so the row scrolls sideways, unlike the centred grids above.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(5) {
            ProductVerticalCard(
                Modifier
                    .width(140.dp)
                    .background(productResources.visualCategoryDefault, roundedCorners8)
                    .padding(16.dp),
                state = ICLState.LOADING
            )
        }
    }

    ICLPlainButton(
        modifier = Modifier.padding(top = 16.dp),
        text = stringResource(R.string.ids_lbl_shop_all),
        scale = ButtonScale.LARGE,
        state = ICLState.LOADING
    ) {}
}
