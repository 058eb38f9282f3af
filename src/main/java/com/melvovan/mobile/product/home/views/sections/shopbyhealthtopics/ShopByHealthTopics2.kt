/*
 * Renders a home-feed section as a title over a horizontal row of round topic tiles, with an
 * optional trailing "view all" tile and an overscroll gesture that both open the section's
 * view-all link. Taps and overscroll releases parse a link into a Uri and pass HomeIntent.Route to
 * onIntent, while taps also report through NeoHomeTracker. One remembered text state is shared
 * between the overscroll callbacks, which write it, and the view-all label, which reads it.
 * RefreshEffect receives the local refresh count and an action that scrolls the row back to its
 * first item. A preview renders the section with sample data.
 */
package com.melvovan.mobile.product.home.views.sections.shopbyhealthtopics

import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.ShopByHealthTopics
import com.melvovan.mobile.product.home.models.data.TopicItem
import com.melvovan.mobile.product.home.views.LocalRefreshCounts
import com.melvovan.mobile.product.home.views.RefreshEffect
import com.melvovan.mobile.product.R
import kotlinx.coroutines.CoroutineScope

/**
 * Composes the whole section from config.data, with onIntent defaulting to a no-op so that taps
 * and overscroll releases go nowhere unless a handler is supplied.
 */
@Composable
fun ShopByHealthTopicL1Category(
    config: ItemConfig.ShopByHealthTopicsConfig,
    onIntent: (HomeIntent) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Column is inline, so this return leaves the whole function, and null data yields an
        // empty Column with no title or row.
        val data = config.data ?: return
        Text(
            text = data.title ?: "",
            modifier = Modifier.padding(ICLTokens.dimensions.spacingMd),
            style = ICLTokens.typography.titleH4
        )
        val scope = rememberCoroutineScope()
        val viewAllText = stringResource(R.string.ids_hp_view_all)
        val releaseToViewAllText = stringResource(R.string.ids_hp_release_to_view_all)
        // Holds the label shown under the view-all arrow. It starts as the plain "view all" text
        // and changes only through the overscroll callbacks below.
        val releaseToViewAllTextState = remember { mutableStateOf(viewAllText) }
        val layoutDirection = LocalLayoutDirection.current
        val viewAllLink = data.viewAllLink
        val state = rememberLazyListState()
        val refreshCount = LocalRefreshCounts.current
        // Jump back to the first topic whenever the home feed is refreshed
        val onRefreshAction: suspend CoroutineScope.() -> Unit = remember(state) {
            { state.requestScrollToItem(0) }
        }
        RefreshEffect(refreshCount, onRefreshAction)
        LazyRow(
            modifier = Modifier
                .tag("topics"),
            state = state,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            overscrollEffect = remember {
                // TextUtils.isEmpty is true for both null and "", so a missing or blank link gives
                // no overscroll effect. The remember has no keys, so this choice is made on first
                // composition and kept afterwards.
                if (!TextUtils.isEmpty(viewAllLink)) {
                    ReleaseToViewAllEffect(
                        location = "ShopByHealthTopic",
                        layoutDirection = layoutDirection,
                        scope = scope,
                        onReachThreshold = { releaseToViewAllTextState.value =
                            if (it) releaseToViewAllText else viewAllText
                        },
                        onRelease = {
                            releaseToViewAllTextState.value = viewAllText
                            viewAllLink?.let { link ->
                                val uri = Uri.parse(link)
                                // On release the label is reset before routing, so the row shows
                                // the plain text again after navigation.
                                onIntent(HomeIntent.Route(uri))
                            }
                        }
                    )
                } else {
                    null
                }
            }
        ) {
            // Null entries are dropped before indexing. For example, [A, null, B] becomes two
            // tiles at indexes 0 and 1, and a null list leaves only the optional view-all tile.
            val topics = data.items?.filterNotNull() ?: emptyList()
            items(topics.size) { index ->
                val item = topics[index]
                val modifier = Modifier
                    .width(96.dp)
                    .clickable {
                        // A tile without a link routes nowhere, but both tracking calls below
                        // still run on every tap.
                        item.link?.let { link ->
                            val uri = Uri.parse(link)
                            onIntent(HomeIntent.Route(uri))
                        }
                        // Reports the tapped tile's id together with the section's id and the
                        // config class.
                        NeoHomeTracker.trackCollectionTileClick(
                            item.eventTargetId,
                            config.eventTargetId,
                            ItemConfig.ShopByHealthTopicsConfig::class
                        )
                        // The label appends " item" to the section id, so an id of "x" is logged
                        // as "x item".
                        NeoHomeTracker.trackClick("${config.eventTargetId} item")
                    }
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 96dp circle has 24dp of padding, which leaves 48dp for the image. The
                    // same leaf drawable serves as both placeholder and error image, and the green
                    // tint is applied to whatever is drawn.
                    AsyncImage(
                        model = item.image,
                        modifier = Modifier
                            .size(96.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFFAFAF8), CircleShape)
                            .padding(24.dp),
                        contentDescription = null,
                        placeholder = painterResource(R.drawable.melvovan_leaf),
                        error = painterResource(R.drawable.melvovan_leaf),
                        colorFilter = ColorFilter.tint(Color(0xFF0A6B3C)),
                    )
                    // Titles are centred, wrap to at most two lines with an ellipsis, and switch
                    // to white in dark mode.
                    Text(
                        text = item.title ?: "",
                        color = if (ICLTokens.isDarkMode) Color.White else Color(0xFF181B1F),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = ICLTokens.typography.bodySmall,
                        maxLines = 2
                    )
                }
            }
            // This tile is shown only for a non-empty link, matching the check that builds the
            // overscroll effect above.
            if (!viewAllLink.isNullOrEmpty()) {
                // Added after all topic tiles, so it always sits last in the row.
                item {
                    Column(
                        modifier = Modifier
                            .height(128.dp)
                            .widthIn(96.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(RoundedCornerShape(32.dp))
                                .background(colorResource(R.color.ColorBgGray))
                                .clickable {
                                    // viewAllLink is a local val that was checked as non-empty
                                    // above, so here it is a non-null String.
                                    val link = viewAllLink
                                    val uri = Uri.parse(link)
                                    onIntent(HomeIntent.Route(uri))
                                    // Only the arrow box is clickable, and a tap logs the section
                                    // id followed by " view all".
                                    NeoHomeTracker.trackClick("${config.eventTargetId} view all")
                                }
                                .tag("viewAll"),
                            contentAlignment = Alignment.Center
                        ) {
                            MelvovanDesignTheme {
                                Icon(
                                    painter = painterResource(R.drawable.design_theme_nav_right),
                                    contentDescription = null
                                )
                            }
                        }
                        // Reads the shared state, so while an overscroll is past its threshold
                        // this label shows the release prompt.
                        ICLText(
                            modifier = Modifier.padding(top = 8.dp),
                            text = releaseToViewAllTextState.value,
                            textAlign = TextAlign.Center,
                            style = TextStyle(colorResource(R.color.ColorTextPrimary), 16.sp, FontWeight.Bold, lineHeight = 24.sp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the section with hand-built sample data and the default no-op onIntent, so taps in the
 * preview route nowhere.
 */
@Composable
@Preview
fun ShopByHealthTopicPreviewL1Category() {
    val data = ShopByHealthTopics(
        listOf(TopicItem(null, null, "Immunity"), TopicItem(null, null, "Brain & Cognitive")),
        "Shop by wellness goal,Shop by wellness goal,Shop by wellness goal,Shop by wellness goal",
    )
    // The config is built from the data alone, and tile tracking reads config.eventTargetId from
    // it.
    ShopByHealthTopicL1Category(ItemConfig.ShopByHealthTopicsConfig(data))
}
