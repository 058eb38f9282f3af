/*
 * Draws a store-landing blog card from view-model state and passes load requests to that view
 * model. BlogDisplaySection owns one BlogDisplayViewModel. loadData sends a SectionIntent to it,
 * and SectionView collects its state flow, so the card redraws whenever new data is emitted.
 * Nothing is drawn until state.data is non-null. Tapping the card or the view-all link opens
 * viewAllUrl and logs an interaction tagged with indexOfRow; the card tap also sends a tracking
 * event.
 */
package com.melvovan.mobile.product.storelanding.section.blogdisplay

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.view.NewLinkButton
import com.melvovan.mobile.product.storelanding.view.EvidenceTag
import com.melvovan.mobile.product.storelanding.view.TitleTextStyle
import com.melvovan.mobile.product.track.MelvovanTrackingManger

/**
 * indexOfRow is nullable and is passed unchanged to logInteractionEvent on each tap.
 */
class BlogDisplaySection(private val indexOfRow: Int?) : PageSection {

    /**
     * Created once per section instance and shared by loadData and SectionView, so loaded state
     * lasts as long as this section object is kept.
     */
    private val viewModel = BlogDisplayViewModel()

    /**
     * Hands out the same view model that loadData and SectionView use. On a caught exception it
     * reports under the "Product" tag and yields null.
     */
    fun getVm(): BlogDisplayViewModel? {
        return try {
            viewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getVm", e, "Product")
            return null
        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun SectionView() {
        // collectAsState subscribes to the flow and recomposes on each emission; the delegate
        // unwraps the current value.
        val state by viewModel.state.collectAsState()
        val uriHandler = LocalUriHandler.current
        val textStyle = TitleTextStyle()
        val context = LocalContext.current
        // With null data the whole section is skipped, so it takes no space before loading
        // finishes.
        state.data?.let { data ->
            Box(
                modifier = Modifier.background(data.backgroundColor?.toColor() ?: iclColors.primaryContainer),
                contentAlignment = Alignment.TopStart,
            ) {
                // Padding comes before clip and background, so the outer colored Box shows as a
                // margin around a rounded inner card. Because clickable follows clip, the tap
                // ripple keeps the rounded shape.
                Column(
                    modifier = Modifier
                        .padding(horizontal = Size.spaceMd, vertical = Size.spaceLg)
                        .clip(RoundedCornerShape(Size.cornerXs))
                        .background(productResources.hpContainerBackground)
                        .clickable {
                            // A tap does nothing when viewAllUrl is null. Otherwise the URL is
                            // opened before the tracking and logging calls run.
                            data.viewAllUrl?.let { url ->
                                uriHandler.openUri(url)
                                // Only the card tap sends this tracking event; the link button
                                // below logs the interaction but does not call
                                // trackBlogClickEvent.
                                MelvovanTrackingManger.trackBlogClickEvent(url, "store blog display")

                                logInteractionEvent(StoreLandingEventComponentName.BlogDisplay,indexOfRow)

                            }
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Both children align TopStart and the icon is drawn second, so the
                    // content-type icon sits over the cover image's top-left corner.
                    Box(
                        contentAlignment = Alignment.TopStart

                    ) {
                        // Full width with aspectRatio 1.7 sets the height: a 340 dp wide card
                        // gives a 200 dp tall image. Crop fills that box and cuts off any
                        // overflow. The same gray ColorDrawable shows while loading and when
                        // loading fails.
                        GlideImage(
                            model = data.coverImage,
                            contentDescription = null,
                            modifier = Modifier
                                .aspectRatio(1.7f)
                                .fillMaxWidth()
                                .id("iCLProductImage"),
                            contentScale = ContentScale.Crop,
                            loading =
                                placeholder(
                                    ColorDrawable(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.compose_gray,
                                        ),
                                    ),
                                ),
                            failure =
                                placeholder(
                                    ColorDrawable(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.compose_gray,
                                        ),
                                    ),
                                ),
                        )
                        // Fixed at 32 by 24 dp and drawn over the cover image.
                        GlideImage(
                            model = data.contentTypeImageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .height(24.dp)
                                .width(32.dp),
                        )
                    }
                    // Separates the image area from the text block.
                    Spacer(modifier = Modifier.height(Size.spaceMd))
                    // spacedBy puts spaceXs only between children that are actually emitted, so a
                    // missing badge or source leaves no extra gap.
                    Column(
                        modifier = Modifier.padding(horizontal = Size.spaceMd),
                        verticalArrangement = Arrangement.spacedBy(Size.spaceXs),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        data.badge?.let {
                            EvidenceTag(name = it)
                        }
                        // The title is always emitted. A null title renders empty text that still
                        // takes a slot in the spaced column.
                        ICLText(
                            data.title ?: "",
                            modifier = Modifier,
                            color = textStyle.title.color,
                            fontSize = textStyle.title.size,
                            fontWeight = textStyle.title.weight,
                            maxLines = textStyle.title.maxLines,
                        )
                        // The source text uses the subtitle color and line limit, but a fixed
                        // bodySm size instead of the style's own size.
                        data.source?.let {
                            ICLText(
                                it,
                                color = textStyle.subTitle.color,
                                fontSize = FontSize.bodySm,
                                maxLines = textStyle.subTitle.maxLines,
                            )
                        }
                    }
                    // The link button appears only when a label is present. Its onClick still
                    // checks viewAllUrl, so a label without a URL shows a link that does nothing.
                    data.viewAllLabel?.let {
                        NewLinkButton(
                            text = it,
                            trailingIcon = { iconStyle ->
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                    contentDescription = null,
                                    tint = iconStyle.color,
                                )
                            },
                            onClick = {
                                data.viewAllUrl?.let { url ->
                                    uriHandler.openUri(url)

                                    // Uses the same component name and row index as the card tap,
                                    // so both kinds of tap look alike in interaction logs.
                                    logInteractionEvent(StoreLandingEventComponentName.BlogDisplay,indexOfRow)

                                }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Forwards the intent to the view model. Any exception from dispatch is reported under
     * "Product" and not rethrown, so the caller continues.
     */
    override fun loadData(intent: SectionIntent) {
        try {
            viewModel.dispatchIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }
}
