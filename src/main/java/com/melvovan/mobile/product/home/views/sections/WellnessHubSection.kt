/*
 * Renders a home-screen section of wellness articles, stacked top to bottom: a header row with a
 * view-all arrow, a horizontal row of filter pills, and a two-column grid of article cards.
 * WellnessHubSection stops early when the config has no data; otherwise
 * WellnessHubSectionWithTitle feeds pieces of config.data to each part. Taps leave by two paths.
 * The arrow and each card parse a link into a Uri and hand it to a new LinkRouter with the current
 * Activity, while a pill tap turns its query into a HomeIntent.GetHomeConfigByQuery for the
 * caller's onIntent. No selection state is kept here, so a pill's highlight comes only from the
 * selected flag in the data the next config brings.
 */
package com.melvovan.mobile.product.home.views.sections

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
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
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.accessibleDescription
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.Query
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.hasData
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.home.models.data.WellnessFilter
import com.melvovan.mobile.product.home.models.data.WellnessHub
import com.melvovan.mobile.product.home.models.data.WellnessItem
import com.melvovan.mobile.product.newhome.compose.sections.component.GridCells
import com.melvovan.mobile.product.newhome.compose.sections.component.VerticalGrid
import com.melvovan.mobile.product.review.compose.ui.SelectablePill

/**
 * Public entry for the section. When hasData() is false it returns before emitting anything, so
 * the section takes up no space at all on the home screen.
 */
@Composable
fun WellnessHubSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.WellnessHubConfig,
    onIntent: (HomeIntent) -> Unit = {}
) {
    if (!config.hasData()) {
        return
    }

    WellnessHubSectionWithTitle(
        config = config,
        onIntent = onIntent
    )
}

/**
 * Used by both the public entry and the preview, and does no hasData check of its own. Each child
 * therefore copes with null data by itself: the header receives a null link, and the pills and
 * grid render nothing for a null list.
 */
@Composable
private fun WellnessHubSectionWithTitle(
    config: ItemConfig.WellnessHubConfig,
    onIntent: (HomeIntent) -> Unit = {},
) {
    val filters = config.data?.filters
    val items = config.data?.items
    Column(
        modifier = Modifier
    ) {
        // Children of the Column stack in call order, so the header, then the pills, then the grid
        // appear from top to bottom.
        WellnessHubTitleLayout(config.data?.viewAllLink)
        SelectablePillsLayout(filters, onIntent)
        ArticleGrid(items)
    }
}

@Composable
private fun WellnessHubTitleLayout(viewAllLink: String?) {
    // activity holds the composition's Context. SectionRightArrowOnClick later casts it to
    // Activity, and the tap does nothing if that cast fails.
    val activity = LocalContext.current
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the row width left over after the 32dp arrow, which
        // pushes the arrow to the end of the row.
        ICLText(
            text = stringResource(R.string.ids_app_btn_melvovan_blog),
            style = TextStyle(
                fontSize = 18.sp,
                lineHeight = 24.sp,
                textDirection = TextDirection.Content,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                color = iclColors.primaryText
            ),
            modifier = Modifier.weight(1f)
        )
        // This wrapper supplies MelvovanTheme, which the tint below reads from.
        MelvovanDesignTheme {
            // Modifier order matters here. Clip and background come before clickable, so the grey
            // fill and the ripple are both circular. padding(6.dp) after them leaves a 20dp area
            // inside the 32dp clickable circle for the glyph. If accessibleDescription returns
            // null, the chain without it is kept.
            Icon(
                imageVector = MelvovanIcons.Arrows.ArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterVertically)
                    .background(colorResource(R.color.ColorBgGray))
                    .clickable { SectionRightArrowOnClick(viewAllLink, activity) }
                    .padding(6.dp)
                    .tag("viewAll")
                    .let { it.accessibleDescription(stringResource(R.string.a11y_wellness_hub_title_layout_view_all)) ?: it },
                tint = MelvovanTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Public grid of article cards. A null list renders nothing, and null entries are dropped before
 * indexing, so positions count only non-null articles. Example: seven non-null items give
 * itemCount 7; indexes 0 to 5 draw three rows of left/right pairs, and index 6 returns early.
 */
@Composable
fun ArticleGrid(
    items: List<WellnessItem?>? = null
) {
    val filteredItems = items?.filterNotNull()
    filteredItems?.let{ it ->
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            VerticalGrid(
                modifier = Modifier.fillMaxWidth(),
                gridCells = GridCells.Fixed(2),
                itemCount = it.size,
                contentPadding = PaddingValues(bottom = 24.dp)
            ) { index ->
                    // Only the first six articles are shown
                    if (index >= 6) return@VerticalGrid
                    // Parity matches GridCells.Fixed(2): indexes 0, 2 and 4 fall in the left
                    // column and get the left card; 1, 3 and 5 get the right card.
                    if (index % 2 != 0) {
                        WellnessCardRight(it[index])
                    } else {
                        WellnessCardLeft(it[index])
                    }
                }
        }
    }
}

/**
 * Right-column card. Its 6dp gap sits before the content, and the left card's 6dp gap sits after
 * it, so the two columns end up 12dp apart.
 */
@Composable
private fun WellnessCardRight(article: WellnessItem? = null) {
    val topBadgeImage = article?.typeBadge
    val articleImage = article?.image
    val title = article?.title
    // imageUrl holds the article's link, which is what a tap routes to; the picture itself comes
    // from articleImage.
    val imageUrl = article?.link
    val activity = LocalContext.current
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(6.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .clickable {
                    // With a null link or a Context that is not an Activity, routing is a no-op,
                    // but the tracking call below still runs.
                    WellnessHubArticleOnClick(imageUrl, activity)
                    // Tracking runs after routing in the same click, and tabName is a fixed label
                    // for this section. The item id here is the article's contentId as a string.
                    NeoHomeTracker.trackSelectContent(
                        contentId = article?.contentId?.toString(),
                        contentType = article?.contentType?.toString(),
                        locationDetail = "hp wellness hub",
                        configType = ItemConfig.WellnessHubConfig::class,
                    )
                }
                .tag("openArticle")
        ) {
            // Box layers its children in order, so the badge, drawn second, sits on top of the
            // article image at the top-start corner.
            Box() {
                // aspectRatio(1.5f) derives the height from the width: a 150dp-wide column gives a
                // 100dp-tall image. A null image becomes an empty model, and the grey ColorPainter
                // fills the space while loading and on any load error.
                AsyncImage(
                    model = articleImage ?: "",
                    contentDescription = articleImage ?: "",
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .aspectRatio(1.5f)
                            .background(colorResource(R.color.BlackTransparent60)),
                    contentScale = ContentScale.FillHeight,
                    placeholder = androidx.compose.ui.graphics.painter.ColorPainter(colorResource(R.color.compose_gray)),
                    error = androidx.compose.ui.graphics.painter.ColorPainter(colorResource(R.color.compose_gray))
                )

                // Only the topStart and bottomEnd corners are rounded. Together with the image's
                // 8dp top-start rounding, this makes the badge sit in the card's corner like a
                // tab.
                AsyncImage(
                    model = topBadgeImage ?: "",
                    contentDescription = topBadgeImage ?: "",
                    modifier =
                        Modifier
                            .align(Alignment.TopStart)
                            .size(32.dp, 24.dp)
                            .clip(
                                RoundedCornerShape(
                                    bottomEnd = 8.dp,
                                    topStart = 8.dp
                                )
                            ),
                    placeholder = androidx.compose.ui.graphics.painter.ColorPainter(colorResource(R.color.compose_gray)),
                    error = androidx.compose.ui.graphics.painter.ColorPainter(colorResource(R.color.compose_gray))
                )
            }
            // This card uses a 12dp Spacer plus fillMaxWidth on the title, while the left card
            // uses top padding; both leave 12dp between the image and the title.
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            // Titles are cut at two lines with an ellipsis, which keeps card heights in a row
            // bounded.
            ICLText(
                text = title ?: "",
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textDirection = TextDirection.Content,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    color = iclColors.primaryText
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }
    }
}

/**
 * Left-column card. weight(1f) lets its content take the row width minus the trailing 6dp spacer.
 */
@Composable
private fun WellnessCardLeft(article: WellnessItem? = null) {
    val topBadgeImage = article?.typeBadge
    val articleImage = article?.image
    val title = article?.title
    val imageUrl = article?.link
    val activity = LocalContext.current
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        Column(modifier =
            Modifier
                .weight(1f)
                .clickable {
                    // As in the right card, routing happens first, and tracking follows in the
                    // same click even when routing did nothing.
                    WellnessHubArticleOnClick(imageUrl, activity)
                    // contentId is turned into a string; a null article or a null id gives null.
                    val id = article?.contentId?.toString()
                    NeoHomeTracker.trackSelectContent(
                        contentId = id,
                        contentType = article?.contentType,
                        locationDetail = "hp wellness hub",
                        configType = ItemConfig.WellnessHubConfig::class,
                    )
                }
                .tag("openArticle")
        ) {
            Box() {
                AsyncImage(
                    model = articleImage ?: "",
                    contentDescription = articleImage ?: "",
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .aspectRatio(1.5f)
                            .background(colorResource(R.color.BlackTransparent60)),
                    contentScale = ContentScale.FillHeight,
                    placeholder = androidx.compose.ui.graphics.painter.ColorPainter(colorResource(R.color.compose_gray)),
                    error = androidx.compose.ui.graphics.painter.ColorPainter(colorResource(R.color.compose_gray))
                )

                AsyncImage(
                    model = topBadgeImage ?: "",
                    contentDescription = topBadgeImage ?: "",
                    modifier =
                        Modifier
                            .align(Alignment.TopStart)
                            .size(32.dp, 24.dp)
                            .clip(
                                RoundedCornerShape(
                                    bottomEnd = 8.dp,
                                    topStart = 8.dp
                                )
                            ),
                    placeholder = androidx.compose.ui.graphics.painter.ColorPainter(colorResource(R.color.compose_gray)),
                    error = androidx.compose.ui.graphics.painter.ColorPainter(colorResource(R.color.compose_gray))
                )
            }
            // The title sits 12dp below the image through top padding rather than a Spacer.
            ICLText(
                text = title ?: "",
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textDirection = TextDirection.Content,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    color = iclColors.primaryText
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .padding(top = 12.dp)
            )
        }
        // This trailing gap pairs with the right card's leading 6dp gap.
        Spacer(modifier = Modifier.width(6.dp))
    }

}

/**
 * Wraps a pill's query in a one-element list tagged SectionType.wellnessHub and asks for a new
 * home config. Example: a query "x" yields GetHomeConfigByQuery(listOf(Query(wellnessHub, "x"))).
 * A null query sends no intent.
 */
private val WellnessHubPillOnClick: (String?,  ((HomeIntent) -> Unit)) -> Unit =
    { selectedFilterId, onIntent ->
        val queries = selectedFilterId?.let {
            listOf(
                Query(
                    SectionType.wellnessHub, query = it
                )
            )
        }
        if (selectedFilterId != null) {
            // queries cannot be null inside this branch, because selectedFilterId is non-null;
            // orEmpty only satisfies the type.
            onIntent(
                HomeIntent.GetHomeConfigByQuery(
                    query = queries.orEmpty()
                )
            )
        }
    }

/**
 * Routes the header's view-all link. Both the Activity cast and the link must be non-null before
 * anything happens, and a new LinkRouter is built for each tap. Uri.parse does not validate its
 * input, so any non-null string reaches the router.
 */
private val SectionRightArrowOnClick: (String?, Context) -> Unit = { link, context ->
    val activity = context as? Activity
    val uri = link?.let { Uri.parse(it) }
    ifAllNotNull(activity, uri) { act, notEmptyLink ->
        val linkRouter = LinkRouter()
        linkRouter.route(notEmptyLink, act)
    }
}

/**
 * Same steps as SectionRightArrowOnClick, used for article taps.
 */
private val WellnessHubArticleOnClick: (String?, Context) -> Unit = { link, context ->
    val activity = context as? Activity
    val uri = link?.let { Uri.parse(it) }
    ifAllNotNull(activity, uri) { act, notEmptyLink ->
        val linkRouter = LinkRouter()
        linkRouter.route(notEmptyLink, act)
    }
}

/**
 * A null pills list renders nothing, and null filters are dropped. An empty list still emits the
 * LazyRow, so its 16dp bottom padding remains.
 */
@Composable
private fun SelectablePillsLayout(
    pills: List<WellnessFilter?>?,
    onIntent: (HomeIntent) -> Unit = {},
) {
    val filteredPills = pills?.filterNotNull()

    filteredPills?.let {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .tag("filters"),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each pill's click sends its own query, not its display name, to
            // WellnessHubPillOnClick.
            items(filteredPills) { tag ->
                SelectableBlogTag(tag) {
                    val selectedId = tag.query
                    WellnessHubPillOnClick(selectedId, onIntent)
                }
            }
        }
    }

}

/**
 * Public pill for one filter. Colours depend only on tag.selected, with null treated as
 * unselected. The three-element list of colour resource ids is destructured into background,
 * border and text, in that order.
 */
@Composable
fun SelectableBlogTag(
    tag: WellnessFilter,
    onClick: () -> Unit
) {
    val (bgColor, borderColor, textColor) = if (tag.selected == true) {
        listOf(
            R.color.BoxColorBgSuccess,
            R.color.BoxColorBorderSelectedSuccess,
            R.color.BoxColorTextStrongSuccess
        )
    } else {
        // Unselected pills keep a border slot, but with a transparent colour.
        listOf(
            R.color.ColorBgGray,
            R.color.transparent,
            R.color.ColorTextPrimary
        )
    }

    // A null displayName shows as empty text, and the pill height is fixed at 32dp.
    SelectablePill(
        text = tag.displayName ?: "",
        containerColor = colorResource(bgColor),
        borderColor = colorResource(borderColor),
        textStyle = TextStyle(
            color = colorResource(textColor),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.Bold
        ),
        height = 32.dp,
        onClick = onClick,
    )
}

/**
 * Passes data straight to WellnessHubSectionWithTitle, skipping the hasData check. The articles
 * carry no badge or contentId, so their badge falls back to the grey painter.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewSection() {
    // Two items fill one grid row: index 0 goes to the left card and index 1 to the right.
    val finalItems = listOf(
        WellnessItem(
            image = "https://images.example/blog/uploads/lung-cleanse-detox-naturally-large.jpg",
            link =
                "https://cdn.example/image/upload/f_auto,q_auto:eco/images/cms/blog-content-type/article-01_3x.png",
            title = "Lung Cleanse: Natural Ways To Detox Your Respiratory System",
        ),
        WellnessItem(
            image = "https://images.example/blog/uploads/lung-cleanse-detox-naturally-large.jpg",
            link =
                "https://cdn.example/image/upload/f_auto,q_auto:eco/images/cms/blog-content-type/article-01_3x.png",
            title = "Lung Cleanse: Natural Ways To Detox Your Respiratory System",
        ),
    )

    // The trailing null stands in for a missing filter; it is removed by filterNotNull below
    // before WellnessHub is built.
    val pills = listOf(
        WellnessFilter(
            displayName = "Newest",
            "",
            selected = true
        ),
        WellnessFilter(
            displayName = "Wellness",
            "",
            selected = false
        ),
        WellnessFilter(
            displayName = "Fitness",
            "",
            selected = false
        ),
        WellnessFilter(
            displayName = "Nutrition",
            "",
            selected = false
        ),
        WellnessFilter(
            displayName = "Beauty",
            "",
            selected = false
        ),
        null
    )


    WellnessHubSectionWithTitle(
        config = ItemConfig.WellnessHubConfig(
            data =
                WellnessHub(
                    filters = pills.filterNotNull(),
                    items = finalItems
                )
        )
    )
}
