/*
 * Renders the explore categories screen as one lazy list: an optional campaign banner, a "shop by
 * categories" header with expandable first-level rows, a thick divider, then a "help with" header
 * and its topic rows. Only the first entry of data.items is read, and nothing is drawn when it or
 * its categories component is missing. Tapping a first-level row only sends
 * Actions.ClickCategory(index) to the handler; the row expands only when the caller passes that
 * index back as activeRow, which also drives the scroll-back effect. Second-level links and topics
 * are tracked and then opened through the URI handler, while the banner routes its link through
 * LinkRouter. CategoryItemLayout gives both sections the same icon, label and trailing-icon row.
 */
package com.melvovan.mobile.product.explore.compose

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.toPx
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ChevronRight
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.Actions
import com.melvovan.mobile.product.explore.compose.actions.trackCategoryNavigation
import com.melvovan.mobile.product.explore.compose.model.CampaignBanner
import com.melvovan.mobile.product.explore.compose.model.ExploreCategories
import com.melvovan.mobile.product.pdp.smartqna.replaceIconICLV2ForChevronArrow

/**
 * activeRow is a position in l1Categories, not in the lazy list, with -1 meaning none; scrollState
 * can be hoisted by the caller so the position survives and the scroll-back effect acts on the
 * caller's state.
 */
@Composable
fun ExploreCategoriesLayout(
    modifier: Modifier = Modifier,
    activeRow: Int = -1,
    scrollState: LazyListState = rememberLazyListState(),
    data: ExploreCategories,
    handler: ActionHandler,
) {
    // Any entries after the first are ignored.
    val item = data.items.firstOrNull()
    // This return comes before the effect and the list are set up, so with no component the
    // composable emits nothing at all.
    val categoriesComponent = item?.categoriesComponent ?: return
    val uriHandler = LocalUriHandler.current
    // 48dp is converted to whole pixels for the scrollToItem offset, for example 132 px at a
    // density of 2.75.
    val scrollOffset = 48.dp.toPx().toInt()
    // Picks the dark or light icon URL for every row below.
    val darkMode = ICLTokens.colors.isDarkMode

    // Bring the active row back into view when the list is scrolled past it
    LaunchedEffect(activeRow) {
        // -1 means no row is active. The list has a banner item and a header item before the
        // category rows, so the row index is shifted by two before it is compared with
        // firstVisibleItemIndex and passed to scrollToItem.
        if (activeRow > -1 && scrollState.firstVisibleItemIndex > activeRow + 2) {
            scrollState.scrollToItem(activeRow + 2, scrollOffset)
        }
    }

    LazyColumn(
        modifier = modifier,
        state = scrollState,
    ) {
        with(categoriesComponent) {
            // The banner slot is always emitted as an item even when CampaignBanner draws nothing,
            // which keeps the two-item shift in the scroll effect correct.
            item {
                CampaignBanner(
                    banner = campaignBanner,
                )
            }

            shopByCategories.apply {
                // The header and its 4dp spacer share one item, so together they count as the
                // second of the two leading items.
                item {
                    ICLText(
                        label.orEmpty(),
                        modifier = Modifier.padding(
                            horizontal = Size.spaceMd * 2,
                            vertical = Size.spaceMd
                        ),
                        color = productResources.textColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // The index sent in ClickCategory is the position in l1Categories, which is the
                // same space as activeRow.
                items(l1Categories.size) { index ->
                    val l1Category = l1Categories[index]
                    val active = activeRow == index
                    val shape = RoundedCornerShape(20.dp)
                    // Padding is applied before background and clip, so the rounded highlight of
                    // the active row is inset by spaceMd from the list edges.
                    Column(
                        modifier = if (active) {
                            Modifier
                                .padding(horizontal = Size.spaceMd)
                                .background(
                                    productResources.bowBackground,
                                    shape,
                                )
                                .clip(shape = shape)
                        } else {
                            Modifier
                                .padding(horizontal = Size.spaceMd)
                        },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // clickable sits before the inner padding, so the touch area covers the
                        // padding as well as the content.
                        CategoryItemLayout(
                            modifier = Modifier
                                .clickable { handler.handleAction(Actions.ClickCategory(index)) }
                                .padding(
                                    horizontal = Size.spaceXs,
                                    vertical = Size.spaceSs
                                )
                                .fillMaxWidth()
                                .id("category_list_item"),
                            iconUrl = (if (darkMode) l1Category.iconDarkUrl else l1Category.iconUrl).orEmpty(),
                            label = l1Category.label.orEmpty(),
                            style = if (active) {
                                TextStyle(
                                    color = iclColors.primary,
                                    fontWeight = FontWeight.Bold,
                                )
                            } else {
                                null
                            },
                            trailing = { DrawableIcon(replaceIconICLV2ForChevronArrow(active)) },
                        )

                        // Second-level links are composed only for the active row, inside its
                        // highlighted column, so at most one row is expanded at a time.
                        if (active) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                l1Category.l2Categories.forEach {
                                    ICLText(
                                        text = it.label.orEmpty(),
                                        color = productResources.textColor,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .id("l2category")
                                            .clickable {
                                                // Tracking runs before navigation, and a missing
                                                // deeplink is sent as an empty string to both calls.
                                                trackCategoryNavigation(
                                                    "shop by categories",
                                                    it.deeplink.orEmpty()
                                                )
                                                uriHandler.openUri(it.deeplink.orEmpty())
                                            }
                                            .padding(start = 58.dp, end = 8.dp)
                                            .padding(vertical = Size.spaceSs),
                                    )
                                }
                            }
                        }
                    }
                    // Each row is followed by a 4dp gap inside the same item, so row spacing does
                    // not shift item indices.
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }

            item {
                // A 16dp gray divider in its own item separates the two sections.
                HorizontalDivider(color = iclColors.bgGray, thickness = 16.dp)
            }

            shopByHelpWith.apply {
                item {
                    ICLText(
                        label.orEmpty(),
                        modifier = Modifier.padding(
                            horizontal = Size.spaceMd * 2,
                            vertical = Size.spaceMd
                        ),
                        color = productResources.textColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // Topic rows have no active state; a tap tracks and opens the deeplink directly
                // without going through the handler.
                items(topics.size) { index ->
                    val topic = topics[index]
                    // The horizontal padding of spaceXs + spaceMd equals the outer plus inner
                    // padding of a first-level row, so icons in both sections line up.
                    CategoryItemLayout(
                        modifier = Modifier
                            .clickable {
                                trackCategoryNavigation(
                                    "shop by help with",
                                    topic.deeplink.orEmpty()
                                )
                                // A missing topic deeplink is opened as an empty string.
                                uriHandler.openUri(topic.deeplink.orEmpty())
                            }
                            .padding(
                                horizontal = Size.spaceXs + Size.spaceMd,
                                vertical = Size.spaceSs
                            )
                            .fillMaxWidth()
                            .id("category_list_item"),
                        iconUrl = (if (darkMode) topic.iconDarkUrl else topic.iconUrl).orEmpty(),
                        label = topic.label.orEmpty(),
                    )
                }
            }
        }
    }
}

/**
 * Draws nothing when the banner is null or its image URL is null or blank.
 */
@Composable
private fun CampaignBanner(
    banner: CampaignBanner?,
) {
    val imageUrl = banner?.imageUrl
    if (banner == null || imageUrl.isNullOrBlank()) {
        return
    }

    // Default aspect ratio when the banner has none
    val ratio = banner.ratio ?: 6.4027777f
    val mContext = LocalContext.current
    val defaultSpacing = ICLTokens.dimensions

    // A tap does nothing unless the context is a FragmentActivity and the banner URL is non-empty;
    // a new LinkRouter is created for each tap.
    Box(
        modifier = Modifier
            .padding(
                horizontal = defaultSpacing.spacingMd,
                vertical = defaultSpacing.spacingSm
            )
            .clip(roundedCorners8)
            .clickable {
                (mContext as? FragmentActivity)?.let { activity ->
                    banner.url.takeIf { it?.isNotEmpty() == true }?.let {
                        LinkRouter().route(Uri.parse(it), activity)
                    }
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The same gray colour is shown while loading and on failure, and the image URL itself
        // serves as the content description.
        AsyncImage(
            model = imageUrl,
            contentDescription = imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = ratio),
            placeholder = ColorPainter(colorResource(id = R.color.compose_gray)),
            error = ColorPainter(colorResource(id = R.color.compose_gray)),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Lays out a 24dp icon, a label weighted to take the remaining width, and a trailing icon pushed
 * to the end; with no trailing content it shows a right chevron.
 */
@Composable
private fun CategoryItemLayout(
    modifier: Modifier = Modifier,
    iconUrl: String,
    label: String,
    style: TextStyle? = null,
    trailing: @Composable (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The skeleton placeholder is used both while loading and on error, so a blank or bad URL
        // still keeps a 24dp slot.
        SubcomposeAsyncImage(
            model = iconUrl,
            loading = {
                ImagePlaceHolder()
            },
            error = {
                ImagePlaceHolder()
            },
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .height(24.dp)
                .width(24.dp),
        )
        // A given style replaces the default one completely, while the 16sp font size is passed
        // separately and applies either way.
        ICLText(
            text = label,
            style = style ?: TextStyle(
                color = iclColors.primaryText,
            ),
            fontSize = 16.sp,
            modifier = Modifier.weight(1f),
        )
        if (trailing == null) {
            RightArrowIcon()
        } else {
            trailing()
        }
    }
}

/**
 * A 24dp skeleton square with rounded corners, the same size as the icon it stands in for.
 */
@Composable
private fun ImagePlaceHolder() {
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(iclColors.skeleton, shape = roundedCorners4)
    )
}

@Composable
private fun RightArrowIcon() {
    val imageVector = MelvovanIcons.Arrows.ChevronRight
    DrawableIcon(imageVector)
}

/**
 * Public helper that draws any vector at 24dp tinted with the product text colour; its content
 * description is always "arrow".
 */
@Composable
fun DrawableIcon(imageVector: ImageVector) {
    Icon(
        imageVector = imageVector,
        "arrow",
        modifier = Modifier.size(24.dp),
        tint = productResources.textColor,
    )
}
