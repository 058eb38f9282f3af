/*
 * Renders a store-landing blog section in Compose from a BlogState: an optional header, one large
 * featured link, and up to three smaller linked rows beneath it, on a background taken from the
 * data or the theme. BlogViewNewStyle reads state.value.data and passes the data and the section
 * index down. MainBlogViewItem draws the first link, and the list loop draws the next links with
 * BlogViewItem. Both tap handlers open the link URL, send a blog click labelled "store blog list"
 * and log a BlogList interaction with the index, then record a click event even when the URL is
 * null. BlogTitle and BlogSubTitle are shared by both item layouts.
 */
package com.melvovan.mobile.product.storelanding.section.blog

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.trackClickEvent
import com.melvovan.mobile.product.storelanding.data.BlogData
import com.melvovan.mobile.product.storelanding.view.EvidenceTag
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import com.melvovan.mobile.product.storelanding.view.TitleTextStyle
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Reading state.value during composition subscribes this composable to the State, so it recomposes
 * whenever a new BlogState is set. When data is null, only the empty padded background column is
 * drawn. The index may be null and is passed unchanged to the interaction logging.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BlogViewNewStyle(state: State<BlogState>, index: Int?) {
    val uriHandler = LocalUriHandler.current
    val blogData = state.value.data
    val badge = blogData?.badge
    val bgColorString = blogData?.backgroundColor
    // If backgroundColor is null, or toColor yields null for it, the theme's primaryContainer is
    // used, as in the preview where backgroundColor is null.
    val bgColor = bgColorString?.toColor() ?: iclColors.primaryContainer
    Column(
        modifier = Modifier
            .background(bgColor)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        blogData?.let {
            // The header is drawn only when the title is non-null; the subtitle may still be null
            // and is passed as is.
            it.title?.let { title -> SectionHeader(title = title, subTitle = it.subTitle, style = TitleTextStyle(TitleTextStyle.Style.h4())) }
            // MainBlogViewItem draws nothing when links is null or empty, so the section can then
            // show only its header.
            MainBlogViewItem(it, index)
        }
        // take(4) caps the list at four links, and position 0 is skipped because the featured item
        // already shows it. With six links, positions 1, 2 and 3 appear here and links 4 and 5 are
        // not shown anywhere.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                blogData?.let {
                    // The first link is shown as the main item, the rest as a list below it
                    blogData.links?.take(4)?.forEachIndexed { position, item ->
                        if (position != 0) {
                            // The clip comes before background and clickable, so both the fill and
                            // the press ripple follow the 8 dp rounded corners.
                            Box(modifier = Modifier
                                .clip(roundedCorners8)
                                .background(iclColors.primaryContainer, roundedCorners8)
                                .clickable {
                                    // URL opening and blog tracking happen only for a non-null
                                    // url, while the click event below fires on every tap.
                                    item.url?.let {
                                        uriHandler.openUri(it)
                                        MelvovanTrackingManger.trackBlogClickEvent(it, "store blog list")
                                        logInteractionEvent(StoreLandingEventComponentName.BlogList, index)
                                    }
                                    trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_BLOG_POST)
                                },
                                contentAlignment = Alignment.TopStart) {
                                // The badge text comes from the section and is shared by every
                                // row; BlogViewItem shows it only on evidence-based links.
                                BlogViewItem(item, badge)
                            }

                        }
                    }
                }
            }
        )

    }
}

/**
 * Draws the first link as a full-width card whose whole column is one click target. Its handler
 * matches the list rows, including the "store blog list" label, so the two kinds of tap are
 * tracked alike.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun MainBlogViewItem(data: BlogData, index: Int?) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Returning here leaves the call with no content when there is no first link.
    val item = data.links?.firstOrNull() ?: return
    Column(modifier = Modifier.clickable {
        item.url?.let {
            uriHandler.openUri(it)
            MelvovanTrackingManger.trackBlogClickEvent(it, "store blog list")
            logInteractionEvent(StoreLandingEventComponentName.BlogList, index)
        }
        trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_BLOG_POST)
    },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        content = {
            Box(modifier = Modifier.padding(top = 8.dp), contentAlignment = Alignment.TopStart) {
                // aspectRatio(1.7f) sets the height from the width: at 340 dp wide the image is
                // 200 dp tall, and Crop fills that box. A gray drawable shows while loading, and
                // the image URL doubles as the content description.
                GlideImage(modifier = Modifier
                    .aspectRatio(1.7f)
                    .fillMaxWidth()
                    .id("iCLProductImage")
                    .clip(RoundedCornerShape(Size.cornerXs)),
                    model = item.image,
                    contentDescription = item.image,
                    contentScale = ContentScale.Crop,
                    loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
                    failure = placeholder { }
                )
                // Drawn second in the same TopStart box, this 32x24 dp content-type icon overlays
                // the top-left corner of the main image.
                GlideImage(modifier = Modifier
                    .height(24.dp)
                    .width(32.dp), model = item.contentTypeImageUrl, contentDescription = null)
            }

            if (item.evidenceBased == true) {
                // The tag appears only when evidenceBased is exactly true; null counts as not
                // evidence based.
                EvidenceTag(name = data.badge)
            }
            BlogTitle(item)
            BlogSubTitle(item)
            HorizontalDivider(modifier = Modifier.padding(top = 8.dp), color = iclColors.secondaryGray)
        })
}


/**
 * Lays out one list row: a fixed 120x75 dp thumbnail with the content-type icon over its corner,
 * the text column to its right, and a divider under the row.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun BlogViewItem(item: BlogData.Link, badge: String?) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    // FillHeight scales the image to the 75 dp height, and the clip trims any
                    // width beyond 120 dp.
                    GlideImage(modifier = Modifier
                        .width(120.dp)
                        .height(75.dp)
                        .clip(RoundedCornerShape(Size.cornerXs)),
                        model = item.image,
                        contentScale = ContentScale.FillHeight,
                        contentDescription = item.image,
                        loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
                        failure = placeholder { })
                    GlideImage(modifier = Modifier
                        .height(24.dp)
                        .width(32.dp), model = item.contentTypeImageUrl, contentDescription = null)
                }

                // The start padding separates the text from the thumbnail, and the vertical
                // padding sets the row height when the text is shorter than the image.
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        if (item.evidenceBased == true) {
                            // Same rule as the featured card: the tag appears only for
                            // evidenceBased == true.
                            EvidenceTag(name = badge)
                        }
                        BlogTitle(item)
                        BlogSubTitle(item)
                    }
                )
            }
            HorizontalDivider(color = iclColors.secondaryGray)
        }
    )
}

/**
 * A null title becomes an empty string; text is cut with an ellipsis after two lines.
 */
@Composable
fun BlogTitle(item: BlogData.Link) {
    // Both minLines and maxLines are given, so the title takes one or two lines at 24 sp each.
    ICLText(text = item.title.let { it ?: "" },
        modifier = Modifier.fillMaxWidth(),
        color = iclColors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 1
    )
}

/**
 * Shows the link's source rather than its subtitle; with no maxLines set, a long source wraps onto
 * as many lines as it needs.
 */
@Composable
fun BlogSubTitle(item: BlogData.Link) {
    ICLText(
        text = item.source ?: "",
        modifier = Modifier.fillMaxWidth(),
        color = iclColors.secondaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        minLines = 1
    )
}

/**
 * Preview data has three links, so it shows the featured card and two list rows on the theme
 * background.
 */
@Preview
@Composable
fun PreviewBlogSection() {
    // The repeated source and the multi-line subtitle and label text exercise wrapping and
    // ellipsis in the layout.
    val data = BlogData(
        title = "Visit the Wellness Hub",
        viewAllUrl = "https://www.shop.example/blog/search?kw=Vegan",
        links = listOf(
            BlogData.Link(
                title = "Vegan Diet: Benefits, Guidelines, Supplements, and More",
                url = "https://www.shop.example/blog/what-is-the-vegan-diet/368",
                image = "https://images.shop.example/blog/uploads/what-is-the-vegan-diet-large.jpg",
                evidenceBased = true,
                source = "by Dr.Doe, N.D.New, by Dr.Doe, N.D.New, by Dr.Doe, N.D.New,"
            ),
            BlogData.Link(
                title = "3 Essential Supplements for Vegan Athletes",
                url = "https://www.shop.example/blog/vegan-sports-supplements/1006",
                image = "https://images.shop.example/blog/uploads/vegan-sports-supplements-large.jpg",
                evidenceBased = false,
                source = "by Dr.Doe, N.D.New"
            ),
            BlogData.Link(
                title = "Follow a Vegan Diet? Consider These 11 Supplements and Superfoods",
                url = "https://www.shop.example/blog/vegan-supplement-superfood-staples/1186",
                image = "https://images.shop.example/blog/uploads/vegan-supplement-superfood-staples-large.jpg",
                evidenceBased = true,
                source = "by Dr.Doe, N.D.New"
            )
        ),
        subTitle = "Learn about vegan\nLearn about vegan\nLearn about vegan",
        viewAllLabel = "Subtitle test\nSubtitle test\nSubtitle test",
        backgroundColor = null,
        badgeDescription = "Example Shop has strict sourcing guidelines and draws from peer-reviewed studies, academic research institutions, medical journals, and reputable media sites. This badge indicates that a list of studies, resources, and statistics can be found in the references section at the bottom of the page.",
        badge = "Evidence Based"
    )
    // Wrapping the data in a MutableStateFlow and collecting it yields the State parameter the
    // section expects; the index 1 goes only to interaction logging.
    BlogViewNewStyle(state = MutableStateFlow(BlogState(data)).collectAsState(), 1)
}
