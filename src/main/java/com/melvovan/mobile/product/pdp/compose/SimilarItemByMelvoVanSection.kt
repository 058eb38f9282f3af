/*
 * Renders a product-detail card that offers one alternative item, with an optional side-by-side
 * comparison against the product being viewed. SimilarItemByMelvoVanSection reads the page state
 * from a composition local and hands it to DiscoverSimilarItemCard. That card draws a title
 * header, a horizontal product card wired to add-to-cart and open-detail actions, and, when
 * benefits exist, a compare button that is replaced by ComparisonTable once tapped.
 * ComparisonTable draws a header row with both product images, then one ComparisonTableRow per
 * benefit. Header and rows share the same fixed column widths, and 1.dp gaps over a
 * divider-coloured background draw the grid lines.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductCardHorizontalV5MelvoVanChoice
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.buybox.fixedRTLPricePerUnit
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.qna.ui.toAnnotatedString
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

@Composable
fun SimilarItemByMelvoVanSection() {
    // With no store provided, the function returns before composing anything, so the section is
    // simply absent.
    val pdpContext =
        LocalPdpContextStore.current ?: return
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the section.
    val uiState by pdpContext.state.collectAsStateWithLifecycle()

    // Both checks must pass. If the product detail has not loaded or there is no choice item,
    // nothing is drawn and no visibility event is sent.
    if (uiState.isProductDetailLoaded && uiState.melvovanChoice != null) {
        // The visibility event uses the same "melvovan choice" location string that the
        // add-to-cart and open-detail actions below pass on.
        VisibilityTracker(
            onVisible = {
                MelvovanTrackingManger.trackMelvovanChoice(
                    "melvovan choice",
                    null,
                    uiState.melvovanChoice?.itemV2
                )
            }
        ) {
            ICLTokenTheme {
                DiscoverSimilarItemCard(
                    uiState
                )
            }
        }
    }
}

@Composable
fun DiscoverSimilarItemCard(
    state: PdpUiState
) {
    // The value is read during composition, so the header switches between its two fixed colour
    // pairs when the mode changes and this recomposes.
    val isDarkMode = Config.isDarkMode.value
    val headerBg = if (isDarkMode) Color(0xFF092E1E) else Color(0xFFF3F7F2)
    val headerTextColor = if (isDarkMode) Color.White else Color(0xFF0A6B3C)
    val similarItem = state.melvovanChoice

    // Modifier order matters here. Padding comes first so it acts as an outer margin, and clip,
    // background and border all use the same 12.dp shape so the header fill is cut to the rounded
    // corners.
    Column(
        modifier = Modifier
            .padding(
                start = ICLTokens.dimensions.spacingMd,
                end = ICLTokens.dimensions.spacingMd,
                top = ICLTokens.dimensions.spacingMd,
                bottom = ICLTokens.dimensions.spacingXs
            )
            .clip(RoundedCornerShape(12.dp))
            .background(ICLTokens.colors.colorBgWhite, RoundedCornerShape(12.dp))
            .border(
                1.dp,
                colorResource(id = R.color.ColorDividerSecondary),
                RoundedCornerShape(12.dp)
            )
            .fillMaxWidth()
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(headerBg)
                    .padding(16.dp)
            ) {
                // A null choice title gives an empty string, so the header strip keeps its padding
                // and colour even with no text.
                ICLText(
                    text = similarItem?.title ?: "",
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = headerTextColor,
                    )
                )
            }

            // This call sits before the null check on the item, so the same ViewModel instance is
            // obtained on every composition whether or not a product card is shown.
            val viewModel = viewModel<ProductCarouselViewModel>()
            // The safe cast gives null when the context is not a BaseActivity. In that case a tap
            // still logs the analytics event but never starts an add.
            val baseActivity = LocalContext.current as? BaseActivity
            // Capturing the item in a non-null local lets both lambdas below use it without
            // further null checks.
            val itemSnapshot = similarItem?.itemV2
            if (itemSnapshot != null) {
                val context = LocalContext.current
                // Remembered per composition, so the added state survives recomposition but resets
                // when this card leaves the composition. It is true while an add is in progress,
                // not real stock.
                val pdpItemAdded = remember { mutableStateOf(false) }

                // The analytics event is logged on every tap, including taps that the in-progress
                // flag then ignores.
                val onAddToCart: (ProductCardV5Data) -> Unit = {
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(AnalyticsEvent.Builder().asName("add_melvovan_choice").build())
                    if (baseActivity != null && !pdpItemAdded.value) {
                        // The flag is set before addToCart starts, so further taps are ignored
                        // right away; addToCart also gets the same MutableState, so it clears the
                        // flag when the add completes.
                        pdpItemAdded.value = true
                        viewModel.addToCart(
                            baseActivity = baseActivity,
                            product = itemSnapshot,
                            imageUrl = itemSnapshot.productImageUrl,
                            loadingState = pdpItemAdded,
                            location = "melvovan choice"
                        )
                    }
                }

                // A null productId is passed as an empty pid instead of skipping the navigation.
                val onClick: () -> Unit = {
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(AnalyticsEvent.Builder().asName("click_melvovan_choice").build())
                    GlobalContext.get().get<ProductService>().startProductDetailActivity(
                        context,
                        pid = itemSnapshot.productId ?: "",
                        location = "melvovan choice",
                    )
                }
                // The card's onProductClick is wired to add-to-cart, while its onClick opens the
                // detail screen of the offered item.
                ProductCardHorizontalV5MelvoVanChoice(
                    modifier = Modifier.padding(
                        start = ICLTokens.dimensions.spacingMd,
                        end = ICLTokens.dimensions.spacingMd,
                        top = ICLTokens.dimensions.spacingSm,
                        bottom = ICLTokens.dimensions.spacingXs
                    ),
                    product = itemSnapshot,
                    onProductClick = onAddToCart,
                    onClick = onClick,
                )
            }

            // The compare section appears only when the benefits list is non-null and has at least
            // one entry.
            val benefits = similarItem?.benefitsData?.benefits
            if(!benefits.isNullOrEmpty()){
                // This is a one-way switch. After one tap the table replaces the button, and there
                // is no path back until this card leaves the composition and the remembered value
                // resets to true.
                val showCompareButton = remember { mutableStateOf<Boolean>(true) }
                if(showCompareButton.value) {
                    CompareButton {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("compare_melvovan_choice").build())
                        showCompareButton.value = false
                    }
                }
                else {
                    // The whole page state is passed, not just the choice item, because the table
                    // also needs the current product's gallery image.
                    ComparisonTable(state)
                }
            }
        }
    }
}

/**
 * Draws a divider and a full-width clickable row with a link-coloured label and an arrow icon. The
 * default onClick does nothing, so a tap has no effect unless a handler is given.
 */
@Composable
fun CompareButton(
    onClick: () -> Unit = {},
) {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
        color = colorResource(R.color.ColorDividerSecondary),
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ICLTokens.dimensions.spacingMd)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets a long label shrink and wrap instead of pushing the arrow icon
        // out of the row, while a short label keeps its natural width and stays centred.
        ICLText(
            stringResource(R.string.ids_app_lbl_compare_to_current_item),
            style = TextStyle(
                fontSize = 14.sp,
                color = ICLTokens.colors.colorTextLink
            ),
            modifier = Modifier
                .padding(vertical = 14.dp)
                .weight(1f, false)
                .heightIn(min = 20.dp)
        )
        Spacer(modifier = Modifier.size(ICLTokens.dimensions.spacingXs))
        Icon(
            painterResource(id = R.drawable.ic_compose_more_less_arrow),
            contentDescription = "",
            tint = ICLTokens.colors.colorTextLink
        )
    }
}


/**
 * Builds the header row and the benefit rows as two sibling layouts. Their cells line up only
 * because both use the same 107.dp widths for the first two columns. The header is fixed at 84.dp.
 * The divider colour behind it shows through the 1.dp top and end padding and the 1.dp spacing,
 * which draws the grid lines.
 */
@Composable
private fun ComparisonTable(uiState: PdpUiState) {
    val splitterColor = colorResource(R.color.ColorDividerSecondary)
    val similarItem = uiState.melvovanChoice
    Row(
        modifier = Modifier
            .height(84.dp)
            .background(
                splitterColor,
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            )
            .padding(top = 1.dp, end = 1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.Top
    ) {

        // The left column shows the product being viewed, using the zoom path of the first gallery
        // image. With no gallery or an empty image list, the request gets null data.
        Box(
            modifier = Modifier
                .width(107.dp)
                .fillMaxHeight()
                .background(ICLTokens.colors.colorBgWhite),
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.gallery?.imageList?.firstOrNull()?.imgPathZoomString)
                    .transformations(CoilBgColorRemoveTransformation())
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .align(Alignment.Center)
                    .padding(4.dp),
            )
            // Declared after the image in a Box with TopStart alignment, so the "current" badge is
            // drawn over the image's top-left corner.
            Box(
                Modifier
                    .padding(2.dp)
                    .background(ICLTokens.colors.containerColorBgGray, RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.Center
            ) {
                ICLText(
                    modifier = Modifier.padding(
                        horizontal = 6.dp,
                        vertical = 2.dp
                    ),
                    text = stringResource(R.string.ids_app_lbl_current),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = ICLTokens.colors.colorTextPrimary
                    ),
                )
            }
        }

        // The right column shows the offered item. Its top-end corner uses the same 8.dp rounding
        // as the row background, so no divider colour shows at that corner.
        Box(
            modifier = Modifier
                .width(107.dp)
                .fillMaxHeight()
                .background(
                    ICLTokens.colors.colorBgGray,
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.melvovanChoice?.itemV2?.productImageUrl)
                    .transformations(CoilBgColorRemoveTransformation())
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .background(
                        color = if (Config.isDarkMode.value) Color.White else ICLTokens.colors.colorBgGray,
                        RoundedCornerShape(
                            8.dp
                        )
                    )
                    .align(Alignment.Center)
                    .padding(4.dp)
            )
        }
    }
    // Same gap technique as the header. The divider-coloured background shows through the 1.dp top
    // padding and the 1.dp spacing between rows, which draws a line above each row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(splitterColor)
            .padding(top = 1.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each benefit becomes one ComparisonRow in list order. A null entry still makes a row,
        // with empty labels and no review counts, so the row count always matches the list size.
        // The "current" column takes source and the melvoVan choice column takes target, matching the
        // header images.
        similarItem?.benefitsData?.benefits?.map {
            // fixedRTLPricePerUnit is applied to both side values. A missing side becomes an empty
            // string and a missing description becomes empty text.
            ComparisonRow(
                it?.source?.fixedRTLPricePerUnit() ?: "",
                it?.target?.fixedRTLPricePerUnit() ?: "",
                it?.description.orEmpty(),
                it?.sourceReviewCount,
                it?.targetReviewCount
            )
        }?.forEach {
            // Rows are composed in the order of the mapped list, one per benefit.
            ComparisonTableRow(it)
        }
    }
}

/**
 * Draws one benefit row with three cells. IntrinsicSize.Max, combined with fillMaxHeight on each
 * cell, makes every cell as tall as the tallest one. This keeps the backgrounds filled and the
 * 1.dp separators even when one cell wraps.
 */
@Composable
private fun ComparisonTableRow(
    topRowData: ComparisonRow
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .background(ICLTokens.colors.colorBgWhite)
                .width(107.dp)
                .fillMaxHeight()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ) {

            // The label and the optional rating are grouped in an inner row so they stay centred
            // vertically against each other inside the top-aligned cell.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ICLText(
                    topRowData.currentLabel,
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        color = ICLTokens.colors.colorTextDisabled,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    )
                )

                // The star and count appear only when a count exists. For example, a
                // sourceReviewCount of 12 shows a star followed by "(12)".
                topRowData.sourceReviewCount?.let {
                    Image(
                        painter = painterResource(id = ICLTokens.stars.full),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                    ICLText(
                        "(${it})",
                        modifier = Modifier.id("rating_count"),
                        color = ICLTokens.colors.colorTextDisabled,
                        style = ICLTokens.typography.body.tiny,
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .background(ICLTokens.colors.colorBgGray)
                .width(107.dp)
                .fillMaxHeight()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The offered item's value is bold in the primary text colour, while the current
                // item's value uses the disabled colour.
                ICLText(
                    topRowData.similarLabel,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp,
                        color = ICLTokens.colors.colorTextPrimary,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    )
                )

                // The same star-and-count pattern is used for the offered item, with the secondary
                // text colour for the count.
                topRowData.targetReviewCount?.let {
                    Image(
                        painter = painterResource(id = ICLTokens.stars.full),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                    ICLText(
                        "(${it})",
                        modifier = Modifier.id("rating_count"),
                        color = ICLTokens.colors.colorTextSecondary,
                        style = ICLTokens.typography.body.tiny,
                    )
                }
            }
        }
        // With weight(1f), the benefit cell takes whatever width is left after the two fixed
        // 107.dp columns.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(ICLTokens.colors.colorBgGray)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = MelvoVanIcons.done,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ICLTokens.colors.colorPrimary
            )

            Spacer(modifier = Modifier.width(4.dp))

            // If toAnnotatedString returns null, an empty AnnotatedString is used, so the cell
            // still shows the check icon with no text.
            ICLText(
                topRowData.benefitText.toAnnotatedString() ?: AnnotatedString(""),
                style = TextStyle(
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    color = ICLTokens.colors.colorTextPrimary,
                )
            )
        }
    }
}
