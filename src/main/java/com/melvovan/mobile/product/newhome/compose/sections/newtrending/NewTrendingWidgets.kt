/*
 * Composables for a home trending section: a section header with an optional tooltip popup and
 * "more" arrow, a column of ranked product cards for one category, and a gray placeholder row
 * shown as a loading skeleton. The header keeps its own tooltip visibility flag. The product
 * column instead writes a minimum card height into a MutableState that the caller owns, so every
 * composable given that same state lays its cards out against one shared height.
 */
package com.melvovan.mobile.product.newhome.compose.sections.newtrending

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.white
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.SimpleProductHorizontalCard
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.newhome.compose.sectionHeaderBackground
import com.melvovan.mobile.product.trends.compose.Popup

import kotlin.math.max

/**
 * Header row over the section background brush; the tooltip icon is composed only when tooltip is
 * non-null, and the arrow button only when moreAction is non-null.
 */
@Composable
fun TipAndMoreSectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    tooltip: String?,
    moreAction: (() -> Unit)? = null,
) {
    // Remembered across recompositions: the icon click sets it to true and the popup's dismiss
    // lambda sets it back to false.
    var isTooltipDialogShown by remember { mutableStateOf(false) }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(brush = sectionHeaderBackground())
    ) {
        // All three references are created on every composition, even when the tooltip or arrow is
        // not shown and its reference stays unused.
        val (titleRef, tooltipRef, moreRef) = createRefs()
        ICLText(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(titleRef) {
                    // The title is pinned to the start edge and centered vertically by linking to
                    // both the top and bottom of the parent.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .id("iCLHomePageSectionTitle"),
            text = title,
            style = TextStyle(
                color = iclColors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight(700)
            )
        )
        // With a null tooltip there is no icon and no popup, so the remembered flag can never
        // become true.
        if (tooltip != null) {
            val tooltipModifier = Modifier
                .padding(end = 24.dp)
                .constrainAs(tooltipRef) {
                    // The icon follows the title's end edge and is centered on the title's
                    // vertical span, not the parent's.
                    start.linkTo(titleRef.end)
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                }
            Image(
                modifier = tooltipModifier
                    .clickable { isTooltipDialogShown = true }
                    .id("iCLTipsButton"),
                painter = painterResource(id = R.drawable.ic_compose_tooltip),
                contentDescription = null
            )
            // The popup is composed only while the flag is set, with the section title as its
            // heading and the tooltip text as its body.
            if (isTooltipDialogShown) {
                Popup(
                    title,
                    { ICLText(text = tooltip) },
                    { isTooltipDialogShown = false }
                )
            }
        }
        if (moreAction != null) {
            val moreModifier = Modifier
                .size(40.dp)
                .constrainAs(moreRef) {
                    // The arrow is anchored to the parent's end and is not linked to the title.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            // moreAction is passed straight through as the click handler.
            ICLIconButton(
                modifier = moreModifier
                    .id("iCLHomePageSectionMoreArrow"),
                res = painterResource(R.drawable.ic_black_arrow),
                contentPadding = PaddingValues(16.dp, 12.dp),
                shape = roundedCorners4,
                colors = ButtonColors(
                    contentColor = ICLTokens.colors.colorTextPrimary
                ),
                onClick = moreAction
            )
        }
    }
}

/**
 * One titled column: a header row with a category arrow, then one ranked horizontal card per
 * product, with card heights coordinated through prodCardMinHeightState, which holds pixels.
 */
@Composable
fun TrendingNowProductColumn(
    modifier: Modifier,
    itemModel: NewTrendingItemModel,
    prodCardMinHeightState: MutableState<Int>,
    onCategoryClickAction: (id: String) -> Unit,
    onItemClickAction: (product: NewTrendingProduct, position: Int) -> Unit
) {
    Column(modifier = modifier) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (titleRef, buttonRef) = createRefs()
            // A null title renders as empty text, and the title is squeezed between the start edge
            // and the button so it ellipsizes to one line.
            ICLText(
                text = itemModel.title ?: "",
                modifier = Modifier
                    .constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        end.linkTo(buttonRef.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700)
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            ICLIconButton(
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        // A null category is passed to the click callback as an empty string.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(32.dp),
                res = painterResource(R.drawable.ic_black_arrow),
                contentPadding = PaddingValues(13.dp, 11.dp),
                shape = roundedCorners4,
                colors = ButtonColors(
                    contentColor = ICLTokens.colors.colorTextPrimary
                ),
                onClick = { onCategoryClickAction(itemModel.category ?: "") }
            )
        }
        // A null product list renders only the header row. The index drives the top gap, the rank
        // badge and the reported click position.
        itemModel.products?.forEachIndexed { index, product ->
            Box(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = if (index == 0) 8.dp else 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            ) {
                // The stored pixel value is converted with toDp before it is applied as the
                // minimum height.
                product.SimpleProductHorizontalCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(minHeight = prodCardMinHeightState.value.toDp())
                        .background(
                            iclColors.primaryContainer,
                            shape = RoundedCornerShape(20.dp)
                        )
                        .clip(RoundedCornerShape(20.dp))
                        // Keeps every card at least as tall as the tallest one measured so far
                        .onSizeChanged {
                            // The value only grows: if cards measure 300 then 360 px, the state
                            // becomes 360, the first card recomposes with a 360 px minimum, and a
                            // later 320 px card is also raised to 360.
                            prodCardMinHeightState.value =
                                max(prodCardMinHeightState.value, it.height)
                        }
                        .clickable { onItemClickAction(product, index + 1) }
                        .padding(16.dp)
                )
                // The badge is declared after the card in the same Box, so it draws over the
                // card's top-start corner as a 30 by 24 dp tag.
                Box(
                    modifier = Modifier
                        .size(30.dp, 24.dp)
                        .background(
                            productResources.trendingNowIndex,
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 0.dp
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    ICLText(
                        text = "${index + 1}",
                        style = TextStyle(
                            color = white,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700)
                        )
                    )
                }
            }
        }
    }
}

/**
 * Loading placeholder: count gray boxes of itemSize in a horizontal lazy row.
 */
@Composable
fun ResizeableChipsSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 10,
    itemSize: DpSize = DpSize(92.dp, 48.dp),
    itemSpacing: Dp = 20.dp,
    itemPadding: Dp = 16.dp
) {
    // Read during composition, so a dark-mode change recomposes the row with DarkGray instead of
    // LightGray.
    val theme = Config.isDarkMode().value
    LazyRow(modifier = modifier) {
        // Array(count) { it } yields the indices 0 until count. A count of 0 gives an empty row,
        // and a negative count throws when the array is created.
        itemsIndexed(Array(count) { it }) { index, _ ->
            Box(
                modifier = Modifier
                    .padding(start = if (index == 0) itemPadding else 0.dp, end = itemSpacing)
                    .size(itemSize)
                    .background(if (theme) Color.DarkGray else Color.LightGray)
            )
        }
    }
}
