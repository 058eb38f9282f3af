/*
 * Renders a home-screen section of popular brands as horizontally scrolling pages, each a
 * two-column grid of logo tiles. PopularBrandsSection draws a background and an optional title,
 * then hands the brand list to PagedBrandGrid. PagedBrandGrid splits the brands into pages of six
 * and sizes each page card. A tap on a tile routes the brand URL and records a click. The view
 * model's isNeedRefresh flag triggers a one-off scroll back to the first page once the row has
 * items, and the flag is then reset.
 */
package com.melvovan.mobile.product.home.views.sections.popularbrands

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.Brand
import kotlinx.coroutines.flow.first
import kotlin.math.ceil

@Composable
fun PopularBrandsSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.PopularBrandsConfig,
    onIntent: (HomeIntent) -> Unit = {},
) {

    // The view model is fetched before the empty-data return, so this call runs on every
    // composition whatever the data holds.
    val model: PopularBrandsViewModel = viewModel()

    // When brands is null or empty, nothing at all is drawn, not even the background or the title.
    if (config.data?.brands.isNullOrEmpty()) return

    Column(modifier = modifier.background(colorResource(R.color.ColorBgWhite))) {
        if (config.data?.title.isNotNullOrBlank()) {
            Box(contentAlignment = Alignment.TopStart) {
                Text(
                    config.data?.title ?: "",
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700)
                    ),
                    modifier = Modifier.padding(PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        if (config.data?.brands == null) return

        PagedBrandGrid(
            config = config,
            viewModel = model,
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws nothing when config.data or its brand list is null or empty.
 */
@Composable
fun PagedBrandGrid(
    config: ItemConfig.PopularBrandsConfig,
    modifier: Modifier = Modifier,
    viewModel: PopularBrandsViewModel,
) {
    // The scroll state is remembered before the early returns, so it is created even when no
    // brands are drawn.
    val productsScrollState = rememberLazyListState()

    val brands = config.data?.brands ?: return
    if (brands.isEmpty()) {
        return
    }

    // The effect restarts whenever the flag's value changes. When the flag is false it exits at
    // once. When it is true, it suspends until the row's layout reports a positive item count, so
    // the scroll is only requested once items exist. It then jumps to index 0 and clears the flag,
    // which restarts the effect with false.
    LaunchedEffect(viewModel.isNeedRefresh) {
        if (!viewModel.isNeedRefresh) return@LaunchedEffect

        snapshotFlow { productsScrollState.layoutInfo.totalItemsCount }
            .first { it > 0 }

        productsScrollState.requestScrollToItem(0)
        viewModel.resetIsNeedRefresh()
    }

    // Each page holds up to six brands, and the last page takes the remainder; for example, 14
    // brands give pages of 6, 6 and 2.
    val chunks = brands.chunked(6)

    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Used only to size the card when there is exactly one page.
    val screenWidth = configuration.screenWidthDp.dp

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .tag("brandPages"),
        state = productsScrollState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(chunks.size) { index ->
            val chunk = chunks[index]
            // A single page takes the full screen width minus the row padding
            var itemWidth = 332.dp
            if (chunks.size == 1) {
                // For example, a 360dp-wide screen gives a 328dp card, filling the width inside
                // the row's 16dp content padding on each side.
                itemWidth = screenWidth - (16.dp * 2)
            }

            val innerHorizontalPadding = 16.dp
            val itemSpacing = 12.dp
            val availableWidth = itemWidth - (innerHorizontalPadding * 2)
            // Tile width per column: a 332dp card leaves 300dp inside its padding, so each tile is
            // (300 - 12) / 2 = 144dp.
            val itemWidthInColumn = (availableWidth - itemSpacing) / 2

            // Rows needed for two columns; 5 brands give ceil(2.5) = 3 rows.
            val rows = ceil(chunk.size / 2f).toInt()

            val brandItemHeight = 56.dp
            val innerVerticalPadding = 16.dp
            var itemHeight = 224.dp
            if (chunks.size == 1) {
                // A lone page is sized exactly to its rows. Three rows give 32 + 168 + 24 = 224dp,
                // which matches the fixed height. One row gives 32 + 56 + 0 = 88dp. With several
                // pages, every card keeps 224dp, even when the last chunk is shorter.
                itemHeight = innerVerticalPadding * 2 + rows * brandItemHeight + (rows - 1) * 12.dp
            }


            Box(
                modifier = Modifier
                    .width(itemWidth)
                    .height(itemHeight)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colorResource(R.color.ColorBgGray)),
                contentAlignment = Alignment.Center
            ) {
                // The grid fills the card's fixed size inside 16dp padding, so its height is
                // bounded within the horizontal row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .padding(horizontal = innerHorizontalPadding, vertical = innerVerticalPadding)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Entries may be null; a null brand still gets a tile, but it has no URL to
                    // route and no logo URL to load.
                    items(chunk) { brand ->
                        Box(
                            modifier = Modifier
                                .width(itemWidthInColumn)
                                .height(56.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(colorResource(R.color.white))
                                .clickable {
                                    // runCatching swallows any exception from parsing, routing or
                                    // tracking. Routing runs only when the context is a
                                    // FragmentActivity and brandUrl is non-null. Tracking runs in
                                    // either case, unless routing has already thrown.
                                    runCatching {
                                        (context as? FragmentActivity)?.let { activity ->
                                            brand?.brandUrl?.let {
                                                // A new router is built for every tap.
                                                val linkRouter: LinkRouter = LinkRouter()
                                                val uri = Uri.parse(it)
                                                linkRouter.route(uri, activity)
                                            }
                                        }
                                        // The tracked label is the section's eventTargetId with "
                                        // item" appended.
                                        NeoHomeTracker.trackClick(config.eventTargetId + " item")

                                    }
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The logo is fitted inside a 104x40dp box. A gray painter is shown
                            // while the image loads and if loading fails.
                            AsyncImage(
                                model = brand?.brandLogoUrl,
                                contentDescription = null,
                                placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                                error = ColorPainter(colorResource(R.color.compose_gray)),
                                modifier = Modifier
                                    .width(104.dp)
                                    .height(40.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            }
        }
    }
}
