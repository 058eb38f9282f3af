/*
 * Renders a store landing category section either as a grid of pill-shaped links or as a
 * horizontally scrolling row of circular logo links, depending on the type held in the
 * CategoryViewModel state. CategorySection passes each SectionIntent it receives to its view model
 * and redraws from the collected state. The pill layout sends ShowMore intents back to that same
 * view model to expand or collapse its list, so the initial load and these toggles must reach one
 * instance. Each link tap is wrapped in onProductClick, opens the link's URL through
 * LocalUriHandler and logs an interaction carrying the section position.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.storelanding.section.shopbycatagory

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.JumpTarget
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logPillClickEvent
import com.melvovan.mobile.product.storelanding.onProductClick
import com.melvovan.mobile.product.storelanding.data.CategoryData
import com.melvovan.mobile.product.storelanding.section.FlowRowExt
import com.melvovan.mobile.product.storelanding.view.LinkButton
import com.melvovan.mobile.product.storelanding.view.NewLinkButton
import com.melvovan.mobile.product.storelanding.view.SectionHeader

/**
 * index is the section's position on the page and is passed to every interaction log; it may be
 * null, as in the preview.
 */
class CategorySection(private val index: Int?): PageSection {
    /**
     * The view model is built with each CategorySection, so the section's state belongs to this
     * object.
     */
    private val vm  = CategoryViewModel()

    @Composable
    override fun SectionView() {
        // collectAsState subscribes to the view model's flow, so any new state, such as a toggled
        // show-more flag, recomposes this view.
        val state = vm.state.collectAsState().value
        // The when covers both CategoryType subclasses; only Pill needs the view model, because it
        // dispatches show-more toggles.
        when(val type = state.type){
            is CategoryType.Pill ->{
                ShopByCategoryPill(vm, state.data, type, index)
            }
            is CategoryType.Logo ->{
                ShopByCategoryLogo(state.data, index)
            }
        }
    }

    /**
     * Intents are not inspected here; the view model decides what each one changes.
     */
    override fun loadData(intent: SectionIntent) {
        vm.dispatchIntent(intent)
    }

}

@Composable
private fun CategoryPillItem(
    link: CategoryData.Link,
    position: Int?
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Two pills share the screen width less 48dp. For example, a 1080px screen at density 3 gives
    // (1080 − 144) / 2 = 468px, which is 156dp per pill.
    val width = (context.resources.displayMetrics.widthPixels - 48.dp.toPx()) / 2

    Box(
        modifier = Modifier
            .width(width.toInt().toDp())
            .height(64.dp)
            .background(
                color = productResources.hpContainerBackground,
                shape = RoundedCornerShape(CornerSize(64.dp))
            )
            .clip(RoundedCornerShape(CornerSize(64.dp)))
            .clickable(
                onClick = onProductClick(
                    eventType = EventType.STORE_LANDING_CLICK_CATEGORY_PILL,
                    target = JumpTarget.PLP
                ) {
                    // A link without a url opens nothing and logs nothing from this block.
                    link.url?.let {
                        uriHandler.openUri(it)

                        logPillClickEvent("store category links", it)
                        logInteractionEvent(StoreLandingEventComponentName.ShopByPills, position)
                    }
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // A missing display name shows an empty pill; a long name wraps to two lines and then ends
        // in an ellipsis.
        ICLText(
            text = link.displayName.orEmpty(),
            color = iclColors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 16.dp),
            maxLines = 2,
        )
    }
}

@Composable
private fun ShopByCategoryPill(
    model: CategoryViewModel,
    data: CategoryData?,
    pill: CategoryType.Pill,
    position: Int?
) {
    Column(
        modifier = Modifier
            .padding(vertical = Size.spaceMd)
            .background(
                data?.backgroundColor?.toColor() ?: iclColors.primaryContainer
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        SectionHeader(
            modifier = Modifier.padding(horizontal = Size.spaceMd),
            title = data?.label.orEmpty(),
            subTitle = data?.subTitle
        )

        val links = data?.links.orEmpty()
        // With defaultSize 6 and 10 links, a collapsed pill (showMore true) shows 6 links and
        // "show all (10)", and an expanded one shows all 10 and "show less". With only 4 links, no
        // button is shown in either state.
        val showMoreVisible = links.size > pill.defaultSize && pill.showMore
        val showMoreVisibleOnce = links.size > pill.defaultSize
        // take() caps the count at the list size, so a defaultSize larger than the list is
        // harmless.
        val size = if (pill.showMore) {
            pill.defaultSize
        } else {
            links.size
        }

        val currentLinks = links.take(size)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Size.spaceMd),
            contentAlignment = Alignment.TopStart
        ) {
            FlowRowExt(
                horizontalGap = 12.dp,
                verticalGap = 16.dp,
                alignment = Alignment.CenterHorizontally,
            ) {
                currentLinks.forEach { link ->
                    CategoryPillItem(link, position)
                }
            }
        }

        // When every link fits within defaultSize, there is nothing to expand or collapse, so no
        // button is drawn.
        if (!showMoreVisibleOnce) {
            return@Column
        }

        if (showMoreVisible) {
            NewLinkButton(
                text = stringResource(R.string.ids_lbl_show_all) + " (${links.size})",
                trailingIcon = { style ->
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        tint = style.color,
                    )
                },
            ) {
                // Dispatches a copy of the pill type with showMore flipped; the view model's next
                // state then changes the visible count on recomposition.
                model.dispatchIntent(
                    CategoryIntent.ShowMore(
                        pill.copy(showMore = false)
                    )
                )

                logInteractionEvent(StoreLandingEventComponentName.ShopByPills, position)
            }
        } else {
            NewLinkButton(text = stringResource(id = R.string.ids_msg_show_less)) {
                model.dispatchIntent(
                    CategoryIntent.ShowMore(
                        pill.copy(showMore = true)
                    )
                )

                logInteractionEvent(StoreLandingEventComponentName.ShopByPills, position)
            }
        }
    }
}

@Composable
private fun ShopByCategoryLogo(
    data: CategoryData?,
    position: Int?
) {
    val uriHandler = LocalUriHandler.current
    val scrollState = rememberScrollState()

    // The logo layout uses fixed 24dp vertical padding, while the pill layout uses Size.spaceMd.
    Column(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .background(
                data?.backgroundColor?.toColor() ?: iclColors.primaryContainer
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
            horizontalAlignment = Alignment.Start,
        ) {
            SectionHeader(
                modifier = Modifier.padding(horizontal = Size.spaceMd),
                title = data?.label.orEmpty(),
                subTitle = data?.subTitle
            )

            // Null links draw no row at all; an empty list draws an empty row.
            data?.links?.let { links ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // spacedBy with CenterHorizontally centres a short row, while a row wider than
                    // the screen scrolls. rememberScrollState keeps the scroll position across
                    // recompositions.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(scrollState)
                            .padding(horizontal = ICLTokens.dimensions.spacingMd),
                        horizontalArrangement = Arrangement.spacedBy(
                            ICLTokens.dimensions.spacingSm, Alignment.CenterHorizontally
                        ),
                        verticalAlignment = Alignment.Top,
                    ) {
                        links.forEach { link ->
                            CategoryLogoItem(link, position)
                        }
                    }
                }
            }
        }

        // The view-all link is drawn whatever the number of links.
        LinkButton(
            label = data?.viewAllLabel.orEmpty(),
            onClick = onProductClick(target = JumpTarget.PLP) {
                val url = data?.viewAllUrl.orEmpty()
                uriHandler.openUri(url)

                logInteractionEvent(StoreLandingEventComponentName.ShopByLogos, position)
            }
        )
    }
}

@Composable
private fun CategoryLogoItem(
    link: CategoryData.Link,
    position: Int?
) {
    val uriHandler = LocalUriHandler.current

    Column(
        modifier = Modifier
            .width(96.dp)
            .clickable {
                // A new onProductClick handler is built and invoked at once on each tap of the
                // item. Taps on the circle are taken by the inner Button, and taps on the label
                // reach this handler; both paths open the same URL and log the same event.
                onProductClick(
                    eventType = EventType.STORE_LANDING_CLICK_CATEGORY_ICON,
                    target = JumpTarget.PLP
                ) {
                    link.url?.let {
                        uriHandler.openUri(it)
                        logInteractionEvent(StoreLandingEventComponentName.ShopByLogos, position)
                    }
                }.invoke()
            }
        ,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An 88dp circular button holds a 56dp image and uses the same container colour as the
        // pills.
        Button(
            onClick = onProductClick(
                eventType = EventType.STORE_LANDING_CLICK_CATEGORY_ICON,
                target = JumpTarget.PLP
            ) {
                link.url?.let {
                    uriHandler.openUri(it)
                    logInteractionEvent(StoreLandingEventComponentName.ShopByLogos, position)
                }
            },
            modifier = Modifier
                .size(88.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(productResources.hpContainerBackground),
        ){
            // The image string is passed both as the Glide model and as the content description.
            // The skeleton colour shows while the image loads or after a failure, and a link
            // without an image leaves the circle empty.
            link.image?.let {
                GlideImage(
                    modifier = Modifier
                        .size(56.dp),
                    model = it,
                    contentDescription = it,
                    loading = placeholder(ColorPainter(colorResource(id = R.color.skeleton_color))),
                    failure = placeholder(ColorPainter(colorResource(id = R.color.skeleton_color))),
                )
            }
        }

        // A link without a display name gets no label, so the item is only as tall as its circle.
        link.displayName?.let { text ->
            ICLText(
                text = text,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally),
                color = iclColors.primaryBlack,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                textAlign = TextAlign.Center,
                lineHeight = TextUnit(20f, TextUnitType.Sp),
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Renders the section as its view model loads it, with no analytics position.
 */
@Preview
@Composable
fun PillExample() {
    ProductComposeThemeV2 {
        // loadData is never called here, so what appears depends only on the view model's starting
        // state.
        CategorySection(index = null).SectionView()
    }
}
