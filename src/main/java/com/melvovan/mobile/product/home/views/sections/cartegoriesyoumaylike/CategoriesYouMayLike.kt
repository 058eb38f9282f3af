/*
 * Renders a home-screen section that shows up to three recommended categories as a titled block of
 * image tiles: one tall tile on the start side and two stacked tiles beside it. It also provides a
 * loading placeholder with the same shape. CategoriesYouMayLike reads the title and the first
 * three categories from the config's data. Each tile click sends a route intent through onIntent
 * and then reports the click to NeoHomeTracker. The real section and the skeleton share one custom
 * layout rule that sets the tile row's height from its width. image chooses the direction-specific
 * small picture, CategoryItem draws a picture with the title over it, and two previews supply
 * sample data.
 */
package com.melvovan.mobile.product.home.views.sections.cartegoriesyoumaylike

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.hasData
import com.melvovan.mobile.product.home.models.data.L2Category
import com.melvovan.mobile.product.home.models.data.PersonalizedL2CategoriesRecommendation

/**
 * Sample with long English titles, so the three-line limit on the tall tile and the two-line limit
 * on the small tiles both end in an ellipsis.
 */
@Preview(showBackground = true)
@Composable
fun CategoriesYouMayLikePreview() {
    CategoriesYouMayLike(
        ItemConfig.PersonalizedL2CategoriesRecommendationConfig(
            PersonalizedL2CategoriesRecommendation(
                categories = listOf(
                    L2Category(
                        "",
                        title =
                            "Fish Oil & Omegas (EPA DHA), Fish Oil & Omegas (EPA DHA), " +
                                    "Fish Oil & Omegas (EPA DHA)",
                    ),
                    L2Category(
                        "",
                        title = "Herbs, Fish Oil & Omegas (EPA DHA), Fish Oil & Omegas (EPA DHA)",
                    ),
                    L2Category(
                        "",
                        title = "Bone, Joint & Cartilage Bone, Joint & Cartilage" +
                                "Bone, Joint & Cartilage"
                    ),
                ),
                title = "Categories you may like",
            ),
        )
    )
}

/**
 * Same structure with Ukrainian titles, to check how non-Latin text wraps and truncates in the
 * tiles.
 */
@Preview(showBackground = true)
@Composable
fun CategoriesYouMayLikePreviewUkraine() {
    CategoriesYouMayLike(
        ItemConfig.PersonalizedL2CategoriesRecommendationConfig(
            PersonalizedL2CategoriesRecommendation(
                categories = listOf(
                    L2Category(
                        "",
                        title =
                            "Категорії, які вам можуть сподобатися",
                    ),
                    L2Category(
                        "",
                        title = "Мікроелементи",
                    ),
                    L2Category(
                        "",
                        title = "Здоров'я кишківника " +
                                "кишківника"
                    ),
                ),
                title = "Categories you may like",
            ),
        )
    )
}

/**
 * Draws nothing unless the config has data. onIntent defaults to a no-op, so previews can call it
 * without wiring navigation.
 */
@Composable
fun CategoriesYouMayLike(
    config: ItemConfig.PersonalizedL2CategoriesRecommendationConfig,
    onIntent: (HomeIntent) -> Unit = {}
) {
    // An early return emits no layout at all, so the section takes no space rather than showing
    // empty tiles.
    if (!config.hasData()) {
        return
    }
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header has a fixed height of 56dp. The title is cut to two lines, and it falls back
        // to an empty string when data or its title is null, so the header keeps its height either
        // way.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            ICLText(
                text = config.data?.title ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }

        // Tiles are laid out start to end: the weight-1 tall tile, then a weight-1 column of two
        // tiles. Each side gets half of the width left after the 12dp gap.
        Row(
            modifier = Modifier
                // Height is two half-width tiles plus the gap between them
                .layout { measurable, constraints ->
                    val h =
                        (12.dp.toPx() + ((constraints.maxWidth.toFloat() - 12.dp.toPx()) / 2) * 2).toInt()
                    // Only the maximum height is capped at h. This gives the fillMaxHeight
                    // children a bounded height to fill, so the tall tile and the column both end
                    // up h tall. The formula 12dp + ((W − 12dp) / 2) × 2 reduces to W, so the row
                    // is square. For example, at density 2.5 with W = 1000px, the result is 30 +
                    // 485 × 2 = 1000.
                    val placeable = measurable.measure(
                        constraints.copy(
                            maxHeight = h
                        )
                    )
                    // The row reports the full available width and h as its size. placeRelative
                    // puts the content at the start edge, which is mirrored in right-to-left
                    // layouts.
                    layout(constraints.maxWidth, h) {
                        placeable.placeRelative(0, 0)
                    }
                }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // firstOrNull keeps this safe when the list has fewer items. A missing category still
            // renders a tile, just with an empty title and image. The tall tile always uses
            // largeImage and has no right-to-left variant.
            val l2Category = config.data?.categories?.firstOrNull()
            CategoryItem(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        Color(0xFFF1F0EC),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable {
                        // With a null link no route intent is sent, but the tracker call below
                        // still runs, with a null target id when the category itself is missing.
                        l2Category?.link?.let { onIntent(HomeIntent.Route(Uri.parse(it))) }
                        NeoHomeTracker.trackCollectionTileClick(
                            l2Category?.eventTargetId,
                            config.eventTargetId,
                            ItemConfig.PersonalizedL2CategoriesRecommendationConfig::class,
                        )
                    }
                    .tag("openCategory"), title = l2Category?.title ?: "",
                maxLines = 3,
                imageUrl = l2Category?.largeImage ?: "",
            )
            // Inside the column, spacedBy(12dp) plus equal weights give each small tile (W − 12dp)
            // / 2 of height. That matches its width, so both small tiles are square.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // getOrNull(1) returns null when there are fewer than two categories. The image
                // comes from the direction-aware helper, and an empty string is used when it
                // returns null.
                val l2Category = config.data?.categories?.getOrNull(1)
                CategoryItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(
                            Color(0xFFECEEE3),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            // Uses the same pattern as the first tile: route only when a link
                            // exists, and always track afterwards, using this tile's category id
                            // together with the section's event target id.
                            l2Category?.link?.let { onIntent(HomeIntent.Route(Uri.parse(it))) }
                            NeoHomeTracker.trackCollectionTileClick(
                                l2Category?.eventTargetId,
                                config.eventTargetId,
                                ItemConfig.PersonalizedL2CategoriesRecommendationConfig::class,
                            )
                        }
                        .tag("openCategory2"),
                    title = l2Category?.title ?: "",
                    maxLines = 2,
                    imageUrl = image(l2Category) ?: "",
                )

                // The third category comes from index 2, with the same null fallbacks as the
                // second tile.
                val l2Category2 = config.data?.categories?.getOrNull(2)
                CategoryItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(
                            Color(0xFFFCF8ED),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            // The route and tracking run in the same order as the other tiles, but
                            // use the third category's link and id.
                            l2Category2?.link?.let { onIntent(HomeIntent.Route(Uri.parse(it))) }
                            NeoHomeTracker.trackCollectionTileClick(
                                l2Category2?.eventTargetId,
                                config.eventTargetId,
                                ItemConfig.PersonalizedL2CategoriesRecommendationConfig::class,
                            )
                        }
                        .tag("openCategory3"),
                    title = l2Category2?.title ?: "",
                    maxLines = 2,
                    imageUrl = image(l2Category2) ?: "",
                )
            }
        }
    }
}

/**
 * Must be composable because it reads LocalLayoutDirection. It returns smallRtlImage in
 * right-to-left layouts and smallImage otherwise. A null category gives null, which callers turn
 * into an empty URL.
 */
@Composable
private fun image(category: L2Category?): String? {
    return if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
        category?.smallRtlImage
    } else {
        category?.smallImage
    }
}

/**
 * The tile's size, background, click handling and tag all come from the modifier the caller passes
 * in. The Box only stacks an image under a text label.
 */
@Composable
private fun CategoryItem(
    modifier: Modifier,
    title: String,
    maxLines: Int,
    imageUrl: String,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The image fills the whole tile and is clipped to the same 8dp radius as the caller's
        // background shape, so its corners line up with the tile.
        AsyncImage(
            model = imageUrl,
            contentDescription = "First Image",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
        )
        // The title is drawn after the image, so it sits on top of it at the top-start corner. The
        // maxLines value varies by tile size: three lines for the tall tile, two for the small
        // ones.
        ICLText(
            text = title,
            modifier = Modifier.padding(
                vertical = 12.dp,
                horizontal = 16.dp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = TextStyle(
                color = colorResource(id = R.color.Gray1400),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            ),
        )
    }
}

/**
 * Loading placeholder that copies the section's geometry: the same paddings, the 56dp header and
 * the square tile row. Swapping it for the real section therefore does not shift the screen. Every
 * block uses the single ColorSkeleton color.
 */
@Composable
fun CategoriesYouMayLikeSkeleton() {
    val color = colorResource(id = R.color.ColorSkeleton)
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // A fixed 120 by 24dp bar stands in for the title text.
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(24.dp)
                    .background(color, RoundedCornerShape(4.dp))
            )
        }

        // This is the same height rule as the real section, so the two stay aligned only while
        // both copies of the formula match.
        Row(
            modifier = Modifier
                // Height is two half-width tiles plus the gap between them
                .layout { measurable, constraints ->
                    val h =
                        (12.dp.toPx() + ((constraints.maxWidth.toFloat() - 12.dp.toPx()) / 2) * 2).toInt()
                    val placeable = measurable.measure(
                        constraints.copy(
                            maxHeight = h
                        )
                    )
                    layout(constraints.maxWidth, h) {
                        placeable.placeRelative(0, 0)
                    }
                }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Stands in for the tall first tile. It has the same weight and full height as the
            // real one.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(color, shape = RoundedCornerShape(8.dp))
            )
            // Two equally weighted boxes with a 12dp gap stand in for the second and third tiles.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(color, shape = RoundedCornerShape(8.dp))
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(color, shape = RoundedCornerShape(8.dp))
                )
            }
        }
    }
}
