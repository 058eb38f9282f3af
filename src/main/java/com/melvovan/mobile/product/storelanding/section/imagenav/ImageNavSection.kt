/*
 * Renders a store landing section as a grid of image links, two per row, with a toggle that
 * expands or collapses the list beyond a minimum count. The section owns one ImageNavViewModel:
 * loadData forwards intents to it, and SectionView collects its state and draws nothing while
 * loading. Tapping an item opens its URL and logs pill-click and interaction events. Tapping the
 * toggle dispatches ClickShowMore with the inverted flag and logs an interaction, so the expanded
 * or collapsed view changes only through the state that the view model exposes.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.storelanding.section.imagenav

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.KeyboardArrowDown
import com.melvovan.android.compose.ui.migratedicons.filled.KeyboardArrowUp
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ProductImageView
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.data.ImageBasedSubNavData
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logPillClickEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.view.NewLinkButton
import com.melvovan.mobile.product.storelanding.view.SectionHeader

/**
 * indexOfRow is used only as the row position passed to logInteractionEvent, and it may be null.
 */
class ImageNavSection(private val indexOfRow: Int?) : PageSection {
    /**
     * Created with the section, so each section instance keeps its own state across recompositions
     * of SectionView.
     */
    private val viewModel = ImageNavViewModel()
    /**
     * Returns the same instance as viewModel; any exception is reported through
     * HandleExceptionUtils and turned into null, so callers must handle null.
     */
    val vm: ImageNavViewModel?
        get() = try {
            viewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getVm", e, "Product")
            null
        }


    @Composable
    override fun SectionView() {
        val state = viewModel.state.collectAsState()
        // The early return also keeps the LaunchedEffect below out of composition, so the page
        // event is logged only after loading ends and the view is actually shown.
        if (state.value.isLoading) return
        // Logged once each time this point enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            logStoreLandingPageEvent("image nav section")
        }
        // Unpacks the current state value once per recomposition; the child view receives plain
        // values and never reads the flow itself.
        ImageNavView(state.value.imageNavData, state.value.showMore, state.value.minCount)
    }

    /**
     * Exceptions from dispatching are reported and swallowed, so the caller of loadData never sees
     * them.
     */
    override fun loadData(intent: SectionIntent) {
        try {
            viewModel.dispatchIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    @Composable
    private fun ImageNavView(
        data: ImageBasedSubNavData?,
        showMore: Boolean,
        minCount: Int
    ) {
        // Falls back to the theme's primaryContainer when data is null, when it has no
        // backgroundColor, or when toColor yields null.
        val backgroundColor = data?.backgroundColor?.toColor() ?: iclColors.primaryContainer
        Column(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .background(backgroundColor),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With null data the header still appears, with an empty title.
            SectionHeader(title = data?.label ?: "", subTitle = data?.subTitle)
            data?.links?.let { links ->

                val overflow = links.size > minCount
                // take returns the whole list when minCount is at least its size, so a short list
                // shows in full even while collapsed.
                val showLinks = if (showMore) links else links.take(minCount)

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // maxItemsInEachRow = 2 matches the half-screen width that ImageNavViewItem
                    // computes for each item.
                    FlowRow(
                        modifier = Modifier.padding(horizontal = Size.spaceMd),
                        horizontalArrangement = Arrangement.spacedBy(
                            Size.spaceMd,
                            Alignment.CenterHorizontally
                        ),
                        verticalArrangement = Arrangement.spacedBy(Size.spaceMd, Alignment.Top),
                        maxItemsInEachRow = 2
                    ) {
                        showLinks.forEach { link ->
                            ImageNavViewItem(link)
                        }
                    }

                    // Depends only on the list size, not on showMore, so the button stays visible
                    // after expanding and can collapse the list again.
                    if (overflow) {
                        // When collapsed, the label comes from data's showAllButtonText, and is
                        // empty if that is null. When expanded, it is the local "show less"
                        // string. The arrow points up when expanded and down when collapsed.
                        NewLinkButton(
                            modifier = Modifier,
                            text = if (showMore) stringResource(R.string.ids_msg_show_less) else data?.showAllButtonText
                                ?: "",
                            trailingIcon = {
                                Icon(
                                    imageVector = if (showMore) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                                    contentDescription = null,
                                    tint = it.color
                                )
                            }
                        ) {
                            // Sends the opposite of the current flag instead of changing local
                            // state; the view redraws only when the view model's state carries the
                            // new value.
                            viewModel.dispatchIntent(ImageNavIntent.ClickShowMore(!showMore))
                            logInteractionEvent(
                                StoreLandingEventComponentName.ImageSubNav,
                                indexOfRow
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ImageNavViewItem(link: ImageBasedSubNavData.Link) {
        // Used by the click handler below to open each link's URL.
        val uriHandler = LocalUriHandler.current
        val context = LocalContext.current
        // two items per row, minus the horizontal padding and spacing
        val width =
            (context.resources.displayMetrics.widthPixels - 48.dp.toPx()) / 2
        val shape = RoundedCornerShape(CornerSize(8.dp))
        // Clicking an item with a null url does nothing, and nothing is logged.
        Column(
            modifier = Modifier
                .width(width.toInt().toDp())
                .clip(shape)
                .clickable(onClick = {
                    link.url?.let { url ->
                        uriHandler.openUri(url)
                        // Logging runs after openUri, so if opening the URI throws, neither event
                        // is recorded.
                        logPillClickEvent("store image subnav", url)
                        logInteractionEvent(
                            StoreLandingEventComponentName.ImageSubNav,
                            indexOfRow
                        )
                    }
                }),
            verticalArrangement = Arrangement.spacedBy(Size.spaceXs, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Product links show a 96 dp image centred inside a 120 dp gray box without scaling
            // past its bounds. Other links fill the full 120 dp box.
            if (link.isProduct) {
                Box(
                    modifier = Modifier
                        .height(120.dp)
                        .fillMaxWidth()
                        .clip(shape)
                        .background(color = gray300, shape = shape),
                    contentAlignment = Alignment.Center
                ) {
                    // A null image is passed as an empty string, because this parameter is not
                    // nullable here.
                    ProductImageView(
                        imageUrl = link.image ?: "",
                        modifier = Modifier.size(96.dp),
                        type = ImageView.ScaleType.CENTER_INSIDE
                    )
                }
            } else {
                // FillBounds stretches the picture to the box and may distort its aspect ratio.
                // The image URL also serves as the content description.
                GlideImage(
                    model = link.image,
                    contentDescription = link.image,
                    modifier = Modifier
                        .height(120.dp)
                        .clip(shape)
                        .background(gray300)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillBounds,
                    loading = placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                context,
                                R.color.compose_gray
                            )
                        )
                    ),
                    failure = placeholder {
                        // Fills the placeholder area so a failed load still looks like an empty
                        // gray tile.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(gray300)
                        )
                    }
                )
            }

            // The name wraps to at most two centred lines, ending with an ellipsis if longer, and
            // is empty when displayName is null.
            ICLText(
                text = link.displayName ?: "",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                fontSize = FontSize.titleXs,
                color = iclColors.primaryText,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
            )
        }
    }
}
