/*
 * Renders the blog section of the store landing page. BlogSection owns a BlogViewModel and
 * forwards intents to it through loadData. SectionView collects the model's state and draws
 * nothing until the data has at least one link; it then picks one of two layouts by styleVersion.
 * The classic layout shows a logo or title, an optional subtitle, a horizontal row of blog cards
 * and a view-all button. Each card and the button open their URL through the URI handler and
 * record tracking and analytics events tagged with the section's row index.
 */
package com.melvovan.mobile.product.storelanding.section.blog

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.trackClickEvent
import com.melvovan.mobile.product.storelanding.data.BlogData
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.melvovan.android.compose.ui.id
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.pdp.compose.size
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.view.LinkButton

/**
 * Draws one blog card, with the image on top and a three-line title below. The integer argument is
 * passed through unchanged to the interaction log.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun BlogViewItem(link: BlogData.Link, integer: Int?) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Width comes from the raw display width in pixels, not from the layout constraints, so cards
    // are sized against the whole screen.
    val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
    // Two items share the screen width minus the 16dp spacing.
    val width = (screenWidth - 16.dp.toPx()) / 2

    val boxShape = RoundedCornerShape(CornerSize(8.dp))
    // The float pixel width is truncated to an Int before toDp, so any fractional pixel is
    // dropped.
    val modifier = Modifier
        .width(width.toInt().toDp())
        .border(BorderStroke(0.dp, Color.Transparent), boxShape)

    // remember is keyed on link, integer and uriHandler, so the click lambda is rebuilt only when
    // one of them changes.
    val onClick = remember(link, integer, uriHandler) {
        {
            // With a null URL nothing opens, and neither the blog tracking nor the interaction log
            // fires. The click analytics event below is still tracked.
            link.url?.let { url ->
                uriHandler.openUri(url)
                MelvovanTrackingManger.trackBlogClickEvent(url, "store blog list")
                logInteractionEvent(
                    StoreLandingEventComponentName.BlogList,
                    integer
                )
            }
            trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_BLOG_POST)
        }
    }
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description reuses the image URL. Loading shows a gray ColorDrawable and
        // failure draws a gray box, so the card keeps its 120dp image height either way.
        GlideImage(
            model = link.image,
            contentDescription = link.image,
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillHeight,
            loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
            failure = placeholder {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.compose_gray))
                )
            },
        )
        // minLines and maxLines are both 3, so every title takes the same height and cards in the
        // row line up. A null title renders as three empty lines.
        ICLText(
            text = link.title ?: "",
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            color = iclColors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            minLines = 3,
        )
    }

}

/**
 * indexOfRow may be null and is passed unchanged to every interaction log call. Each instance
 * builds its own BlogViewModel, so state is not shared between sections.
 */
class BlogSection internal constructor(private val indexOfRow: Int?) : PageSection {
    private val vm: BlogViewModel = BlogViewModel()

    @Composable
    override fun SectionView() {
        // collectAsState subscribes to the view model's state, so each new BlogState recomposes
        // this view.
        val state = vm.state.collectAsState()
        // A null data object or null link list counts as size 0. In that case nothing is drawn,
        // not even the background or title.
        if ((state.value.data?.links?.size ?: 0) >= 1) {
            // Keyed on Unit, the page event fires once when this branch enters composition, not on
            // every recomposition. If the links drop to zero and come back, it fires again.
            LaunchedEffect(Unit) {
                logStoreLandingPageEvent("blog section")
            }
            // Style version 1 selects the newer layout
            if (state.value.data?.styleVersion == 1) {
                BlogViewNewStyle(state, index = indexOfRow)
            } else {
                // Any styleVersion other than 1, null included, takes this layout.
                BlogView(state, indexOfRow = indexOfRow)
            }
        }
    }

    @Composable
    fun BlogView(state: State<BlogState>, indexOfRow: Int?) {
        val uriHandler = LocalUriHandler.current
        // The background falls back to the theme's primary container color when data or its color
        // value is null.
        val backgroundColor = state.value.data?.backgroundColor?.toColor() ?: iclColors.primaryContainer
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and subtitle appear only when data is non-null.
            state.value.data?.let { data ->
                BlogTitle(data)
                BlogSubTitle(data)
            }
            LazyRow(modifier = Modifier.padding(top = 24.dp)) {
                // A missing list yields an empty row.
                val blogList = state.value.data?.links ?: listOf()
                // The position index is ignored. Every card gets the section's row index for
                // logging, not its own place in the list.
                itemsIndexed(blogList) { _, item ->
                    BlogViewItem(link = item, integer = indexOfRow)
                }
            }
            state.value.data?.let { data ->
                val buttonTitle = data.viewAllLabel ?: ""
                // The button is drawn whenever data exists, and a null label becomes an empty
                // string. A null viewAllUrl skips opening the link and the interaction log, but
                // the list click analytics event is still tracked.
                LinkButton(
                    label = buttonTitle,
                    onClick = {
                        data.viewAllUrl?.let {
                            uriHandler.openUri(it)
                            logInteractionEvent(
                                StoreLandingEventComponentName.BlogList,
                                indexOfRow
                            )
                        }
                        trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_BLOG_LIST)
                    }
                )
            }
        }
    }

    @Composable
    private fun BlogSubTitle(data: BlogData) {
        // A null subtitle becomes empty, so the check below skips both missing and whitespace-only
        // text and lays out no row.
        val subTitle = data.subTitle ?: ""
        if (subTitle.isNotNullOrBlank()) {
            ICLText(
                text = subTitle,
                modifier = Modifier
                    .padding(start = 16.dp, top = size.spaceXs, end = 16.dp)
                    .id("subTitle"),
                color = iclColors.secondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun BlogTitle(
        data: BlogData
    ) {
        // A non-blank logo URL takes precedence, and the text title is drawn only when there is no
        // logo. When both are missing, nothing is drawn.
        val logoUrl = data.logoUrl
        if (logoUrl.isNotNullOrBlank()) {
            val context = LocalContext.current
            // The logo is fixed at 30dp high with Fit scaling, so it keeps its aspect ratio.
            // Loading and failure both show the same gray.
            GlideImage(
                model = logoUrl,
                contentDescription = "",
                modifier = Modifier
                    .id("logo")
                    .padding(horizontal = 16.dp)
                    .height(30.dp),
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center,
                loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
                failure = placeholder(blogSectionLoadingPlaceholder())
            )
        } else {
            data.title?.let {
                ICLText(
                    text = it,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .id("title")
                        .fillMaxWidth(),
                    color = iclColors.primaryText,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700)
                    )
                )
            }
        }
    }

    /**
     * The dispatch runs inside try/catch, so an exception from the view model goes to
     * HandleExceptionUtils instead of reaching the caller.
     */
    override fun loadData(intent: SectionIntent) {
        try {
            vm.dispatchIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }
}

/**
 * What the blog logo shows when it cannot load: the same gray as while it loads.
 */
@Composable
private fun blogSectionLoadingPlaceholder(): Painter = ColorPainter(colorResource(R.color.compose_gray))
