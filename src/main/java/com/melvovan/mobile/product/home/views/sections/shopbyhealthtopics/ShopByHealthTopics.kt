/*
 * Draws one home-screen section: a title row with an optional arrow, a horizontal row of topic
 * tiles with an image and a name, and an optional trailing "view all" tile, plus previews and a
 * loading skeleton of the same shape. The section reads all of its content from config.data. Every
 * navigation leaves through dispatchIntent as a HomeIntent.Route built from a link string, and is
 * paired with NeoHomeTracker calls. One text state is shared between the overscroll effect's
 * callbacks and the trailing tile's label. The list state is shared with RefreshEffect so that a
 * refresh scrolls the row back to the start.
 */
package com.melvovan.mobile.product.home.views.sections.shopbyhealthtopics

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.toPx
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.accessibleDescription
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.ShopByHealthTopics
import com.melvovan.mobile.product.home.models.data.TopicItem
import com.melvovan.mobile.product.home.views.LocalRefreshCounts
import com.melvovan.mobile.product.home.views.RefreshEffect

/**
 * Two topics with no image or link, shown in an Arabic locale and on a white background; the long
 * repeated title exercises the title row's two-line ellipsis.
 */
@Preview(locale = "ar")
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun ShopByHealthTopicPreview() {
    ShopByHealthTopic(
        ItemConfig.ShopByHealthTopicsConfig(
            ShopByHealthTopics(
                listOf(
                    TopicItem(null, null, "Immunity"),
                    TopicItem(null, null, "Brain & Cognitive")
                ),
                "Shop by wellness goal,Shop by wellness goal,Shop by wellness goal,Shop by wellness goal"
            )
        )
    )
}

/**
 * Builds the title row and the tile row from one config; the caller supplies dispatchIntent, and
 * the default no-op turns every click into tracking only.
 */
@Composable
fun ShopByHealthTopic(
    config: ItemConfig.ShopByHealthTopicsConfig, dispatchIntent: (HomeIntent) -> Unit = {}
) {
    Column {
        // Either data or its title may be null; TitleForShopByHealthTopic then shows an empty
        // string.
        val data: ShopByHealthTopics? = config.data
        TitleForShopByHealthTopic(config, data?.title, config.data?.viewAllLink, dispatchIntent = dispatchIntent)
        val scope = rememberCoroutineScope()
        // Strings and the layout direction are read here, in composable scope, because the
        // remember block below runs outside composition and cannot read resources or composition
        // locals.
        val viewAll = stringResource(id = R.string.ids_hp_view_all)
        val releaseToViewAll = stringResource(id = R.string.ids_hp_release_to_view_all)
        // Label for the trailing tile, written by the overscroll callbacks and read by the ICLText
        // inside the last item.
        var text by remember { mutableStateOf(viewAll) }

        val layoutDirection = LocalLayoutDirection.current
        val linkRoute = config.data?.viewAllLink
        // The same state goes to both RefreshEffect and the LazyRow, so the refresh scroll moves
        // this row.
        val listState = rememberLazyListState()
        // Scroll back to the first topic whenever the home screen is refreshed.
        RefreshEffect(LocalRefreshCounts.current) {
            // requestScrollToItem jumps straight to the first item, with no animation.
            listState.requestScrollToItem(0)
        }
        LazyRow(
            modifier = Modifier.tag("topics"),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            overscrollEffect = remember {
                // isEmpty is true for both null and "", so a missing or blank link leaves the row
                // with no overscroll effect. The trailing tile below checks only for null.
                if (!TextUtils.isEmpty(linkRoute)) {
                    ReleaseToViewAllEffect(
                        "ShopByHealthTopic",
                        layoutDirection,
                        scope,
                        {
                            // The callback's flag picks the label: true shows the
                            // release-to-view-all string, false restores the view-all string.
                            text = if (!it) viewAll else releaseToViewAll
                        },
                        {
                            // The label is reset before routing, so it shows view-all again when
                            // the row is next seen.
                            text = viewAll
                            linkRoute?.also {
                                dispatchIntent(HomeIntent.Route(it.toUri()))
                            }
                        })
                } else {
                    null
                }
            },
        ) {
            // A null list and null entries are both dropped. With no topics left, the row still
            // shows the trailing tile when a link exists.
            val topics = config.data?.items?.filterNotNull() ?: emptyList()
            items(topics.size) { index ->
                val item = topics[index]
                Box(
                    contentAlignment = Alignment.BottomCenter,
                    modifier = Modifier
                        .width(120.dp)
                        .height(180.dp)
                        .background(
                            color = colorResource(id = R.color.ColorBgWhite),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            // A tile with no link still records both clicks but does not navigate.
                            // The route is dispatched before tracking runs.
                            item.link?.let { dispatchIntent(HomeIntent.Route(it.toUri())) }
                            NeoHomeTracker.trackCollectionTileClick(
                                item.eventTargetId,
                                config.eventTargetId,
                                ItemConfig.ShopByHealthTopicsConfig::class
                            )
                            // For an eventTargetId of "abc" this records "abc item", alongside the
                            // collection-tile event above.
                            NeoHomeTracker.trackClick("${config.eventTargetId} item")
                        }
                ) {
                    // The gray ColorPainter is drawn while the image loads and again if loading
                    // fails, so the white title always sits on a dark backdrop.
                    AsyncImage(
                        model = item.image,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp)),
                        placeholder = ColorPainter(
                            colorResource(id = R.color.compose_gray)
                        ),
                        error = ColorPainter(
                            colorResource(id = R.color.compose_gray)
                        ),
                        contentScale = ContentScale.Crop
                    )
                    // The gradient runs from startY = 180 × 0.6 = 108 dp to 180 dp, both converted
                    // to px. The top 60% of the tile stays clear and the bottom 40%, where the
                    // title sits, darkens from transparent to a mostly opaque dark gray.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                shape = roundedCorners6,
                                brush = Brush.verticalGradient(
                                    listOf(Color(0x00202020), Color(0xE5202020)), 180 * 0.6.dp.toPx(), 180.0.dp.toPx()
                                )
                            ),
                    )
                    // BottomCenter alignment on the parent Box places this text at the foot of the
                    // tile, cut to two lines with an ellipsis.
                    ICLText(
                        text = item.title ?: "",
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 12.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                }
            }

            // The trailing tile is added only for a non-null link. It uses the same 120 × 180 dp
            // size as the topic tiles, so it lines up with them.
            linkRoute?.also { link ->
                item {
                    Column(
                        modifier = Modifier
                            .width(120.dp)
                            .height(180.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(RoundedCornerShape(32.dp))
                                .background(colorResource(id = R.color.ColorBgGray))
                                .clickable {
                                    // Only the 32 dp circle is clickable, not the whole column. It
                                    // routes to the section link and tracks "<eventTargetId> view
                                    // all".
                                    dispatchIntent(HomeIntent.Route(link.toUri()))
                                    NeoHomeTracker.trackClick("${config.eventTargetId} view all")
                                }
                                .tag("viewAll"),
                            contentAlignment = Alignment.Center
                        ) {
                            MelvovanDesignTheme {
                                Icon(
                                    MelvovanIcons.Arrows.ArrowRight,
                                    contentDescription = null,
                                    tint = MelvovanTheme.colors.textPrimary,
                                )
                            }
                        }
                        // Because this reads text, the label changes as soon as the overscroll
                        // callbacks write a new string.
                        ICLText(
                            text = text, modifier = Modifier.padding(top = 8.dp), textAlign = TextAlign.Center, style = TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 24.sp
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Header row: the title on the start side, and an arrow button at the end only when a non-empty
 * link is given.
 */
@Composable
fun TitleForShopByHealthTopic(
    config: ItemConfig.ShopByHealthTopicsConfig,
    title: String? = null,
    link: String? = null,
    dispatchIntent: (HomeIntent) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .padding(start = 16.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the arrow slot does not use, so a long title
        // wraps or ellipsizes instead of pushing the arrow out.
        ICLText(
            text = title ?: "",
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Unspecified,
                lineHeight = 24.sp,
            )
        )

        // The same null-or-empty test as the overscroll effect, so the arrow and the
        // pull-to-view-all gesture appear together.
        if (!TextUtils.isEmpty(link)) {
            // The 44 dp box only reserves the slot. The icon inside is a 32 dp circle, and
            // padding(6.dp) comes after clickable, so the glyph draws in 32 − 2 × 6 = 20 dp while
            // the touch area stays 32 dp.
            Box(
                modifier = Modifier.size(44.dp),
                contentAlignment = Alignment.Center
            ) {
                MelvovanDesignTheme {
                    Icon(
                        MelvovanIcons.Arrows.ArrowRight,
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(color = colorResource(id = R.color.ColorBgGray))
                            .clickable {
                                // Navigation goes through SectionRightArrowOnClick, so an
                                // exception from parsing or dispatch is reported and tracking
                                // still runs.
                                SectionRightArrowOnClick(link, dispatchIntent)
                                NeoHomeTracker.trackClick("${config.eventTargetId} arrow")
                            }
                            .padding(6.dp)
                            .tag("viewAll")
                            .let { it.accessibleDescription(stringResource(R.string.a11y_title_for_shop_by_health_topic_view_all)) ?: it },
                        tint = MelvovanTheme.colors.textPrimary,
                    )
                }
            }
        }
    }
}

/**
 * Loading placeholder that mirrors the real layout: a 56 dp header with a 120 × 24 dp bar, then
 * tiles with the same padding, spacing and 120 × 180 dp size.
 */
@Preview(locale = "ar")
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun ShopByHealthTopicSkeleton() {
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .width(120.dp)
                    .height(24.dp)
                    .background(
                        color = colorResource(R.color.ColorSkeleton),
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Always five placeholder tiles, whatever the number of topics the loaded data will
            // have.
            items(5) {
                Column {
                    Box(
                        modifier = Modifier
                            .width(120.dp)
                            .height(180.dp)
                            .background(
                                color = colorResource(R.color.ColorSkeleton),
                                shape = RoundedCornerShape(6.dp)
                            )
                    )
                }
            }
        }
    }
}

/**
 * A null link does nothing. Any exception from toUri or dispatchIntent is caught and handed to
 * HandleExceptionUtils with a fixed name and the "Product" category, so a bad link never escapes
 * the click handler.
 */
private val SectionRightArrowOnClick: (String?, (HomeIntent) -> Unit) -> Unit = { link, dispatchIntent ->
    try {
        if (link != null) {
            dispatchIntent(HomeIntent.Route(link.toUri()))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("SectionRightArrowOnClick\$lambda\$0", e, "Product")
    }
}
