/*
 * Renders one line item of a cart group, choosing a plain layout or a BOGO layout from the group
 * type. Each call draws a single row, and only the row whose GroupItem reports isGroupHeader also
 * draws the group's header above its product card. In the BOGO layout, consecutive rows each draw
 * their own slice of one outlined box: the first row draws the top edge, the last row the bottom
 * edge, and middle rows only the sides. User actions leave through ActionHandler.dispatch as
 * CartIntent values, and detail-link clicks are also logged through CartTrackingUtils.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.carticl.ui.composables.CartNewColorTokens
import com.melvovan.mobile.prepay.carticl.ui.composables.bottomRoundedBorder
import com.melvovan.mobile.prepay.carticl.ui.composables.sideBorders
import com.melvovan.mobile.prepay.carticl.ui.composables.topRoundedBorder
import com.melvovan.mobile.prepay.carticl.domain.isNewBogoGroupType
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutTextWithTailLink
import com.melvovan.mobile.prepay.compose.common.Items
import com.melvovan.mobile.prepay.compose.common.dashBorder
import com.melvovan.mobile.prepay.compose.theme.LocalCartImageLoader

@Composable
internal fun CartGroup(
    item: GroupItem,
    discount: OrderDiscount?,
    handler: ActionHandler,
) {
    // The order-level discount is forwarded only to the plain layout's title; the BOGO headers
    // take their discount data from the item itself (lineItemDiscount).
    if (isNewBogoGroupType(item.groupType)) {
        CartNewBOGOGroupItem(
            index = item.index,
            state = item.lineItemView,
            item = item,
            handler = handler
        )
    } else {
        CartGroupItem(
            index = item.index,
            state = item.lineItemView,
            discount = discount,
            item = item,
            handler = handler
        )
    }
}

/**
 * Group item with an optional title header
 */
@Composable
private fun CartGroupItem(
    index: Int,
    state: LineItemViewState,
    discount: OrderDiscount?,
    item: GroupItem,
    handler: ActionHandler,
) {
    Column {
        // The title has rounded top corners and the same horizontal inset as the card, so it and
        // the card below read as one block.
        if (item.isGroupHeader()) {
            CartGroupTitle(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .clip(topRoundedCorners8)
                    .background(colorResource(R.color.ColorBgWhite), topRoundedCorners8)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                item = item,
                discount = discount,
                handler = handler
            )

            CartDivider(Modifier.padding(horizontal = 8.dp))
        }

        // Group rows always pass isInvalid = false, so they are always drawn as available
        // products.
        CartAvailableProductCard(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            index = index,
            state = state,
            handler = handler,
            isInvalid = false
        )

        // The last row ends with an 8dp gap that separates it from the next group; earlier rows
        // get a divider to their next sibling instead.
        if (state.isLast) {
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            CartDivider(
                Modifier.padding(horizontal = 8.dp)
            )
        }
    }
}

/**
 * BOGO group item
 * Shows the pending header while more items are required, otherwise the applied header
 */
@Composable
private fun CartNewBOGOGroupItem(
    index: Int,
    state: LineItemViewState,
    item: GroupItem,
    handler: ActionHandler,
) {
    val borderColor = CartNewColorTokens.buyXGetOneFreeBorderColor
    val backgroundColor = CartNewColorTokens.buyXGetOneFreeBackgroundColor
    val borderWidth = 1.dp
    // The same value insets the box horizontally and sizes the gap after the last row, so the
    // spacing around a group matches on every side.
    val groupOuterPadding = 8.dp

    // Clipping to prodShape before painting the background keeps the tinted fill inside the
    // rounded corners that the border modifiers draw.
    Column(
        modifier = Modifier
            .padding(horizontal = groupOuterPadding)
            .clip(state.prodShape)
            .background(backgroundColor)
            .then(
                when {
                    // Border choice by position: a row that is both first and last gets a full
                    // border; first only gets the top edge; last only gets the bottom edge;
                    // anything else gets side lines. For a three-row group, index 0 draws top,
                    // index 1 sides, and index 2 bottom, so together they form one outline.
                    index == 0 && state.isLast -> Modifier.border(borderWidth, borderColor, state.prodShape)
                    index == 0 -> Modifier.topRoundedBorder(borderWidth, borderColor, state.prodShape)
                    state.isLast -> Modifier.bottomRoundedBorder(borderWidth, borderColor, state.prodShape)
                    else -> Modifier.sideBorders(borderWidth, borderColor)
                }
            )
            .padding(
                start = 4.dp,
                top = if (index == 0) 4.dp else 0.dp,
                end = 4.dp,
                bottom = if (state.isLast) 4.dp else 0.dp
            )
    ) {
        if (item.isGroupHeader()) {
            // A positive requiredQuantity means the offer still needs more items, so the pending
            // header is shown; zero or less shows the applied header.
            if (item.requiredQuantity > 0) {
                BOGOPendingHeader(item, handler)
            } else {
                BOGOAppliedHeader(item, handler)
            }
        }

        CartAvailableProductCard(
            modifier = Modifier.fillMaxWidth(),
            index = index,
            state = state,
            handler = handler,
            isInvalid = false,
        )

        // Dividers separate rows inside the box; the last row skips its divider because the box's
        // bottom border closes it.
        if (!state.isLast) {
            CartDivider(Modifier.fillMaxWidth())
        }
    }

    // This spacer sits outside the bordered Column, so the gap after the group gets neither the
    // tinted background nor the border.
    if (state.isLast) {
        Spacer(modifier = Modifier.height(groupOuterPadding))
    }
}

/**
 * Header shown on applied BOGO items
 */
@Composable
private fun BOGOAppliedHeader(
    item: GroupItem,
    handler: ActionHandler
) {
    // A null title is later replaced by an empty string, so the "{0}" slot in the applied text is
    // cleared rather than showing "null".
    val bogoDescription = item.groupTitle?.bold()
    val applyText = stringResource(R.string.ids_cart_bogo_discount_applied)
    Row(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 12.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Icon size and top offset are given in sp and passed through toDp, which ties them to the
        // text metrics; the 2sp top padding lines the icon up with the first text line.
        Image(
            painter = painterResource(R.drawable.ic_check_c),
            contentDescription = "",
            modifier = Modifier.padding(top = 2.sp.toDp()).size(16.sp.toDp()),
            colorFilter = ColorFilter.tint(CartNewColorTokens.bogoIconBrandPrimary)
        )
        // Clicking the link logs a tracking event first and then dispatches the detail intent with
        // the groups already applied. The two leading spaces in the link text separate it from the
        // headline.
        CheckoutTextWithTailLink(
            modifier = Modifier
                .melvovanId("bogo_description"),
            headLine = applyText.replace("{0}", bogoDescription ?: ""),
            hyperlink = "  ${stringResource(R.string.ids_lbl_details)}",
            color = CartNewColorTokens.bogoTextBrandPrimary,
            style = ICLTokens.typography.bodySmall,
            maxLines = 2,
            href = {
                CartTrackingUtils.logBOGODetailsClick()
                handler.dispatch(CartIntent.ShowBOGODiscountDetail(item.lineItemDiscount, item.appliedBogoGroups))
            }
        )
    }
}

/**
 * Header shown on pending BOGO items
 */
@Composable
private fun BOGOPendingHeader(
    item: GroupItem,
    handler: ActionHandler
) {
    // The pending header stacks three parts with 8dp spacing: the locked-offer line, an optional
    // subtitle, and the thumbnail row.
    Column(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 12.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_checkout_bogo_lock_solid),
                contentDescription = "",
                modifier = Modifier.padding(top = 2.sp.toDp()).size(16.sp.toDp()),
                colorFilter = ColorFilter.tint(CartNewColorTokens.bogoIconBrandPrimary)
            )
            // Unlike the applied header, this detail request passes an empty list because no BOGO
            // group has been applied yet; the headline here is limited to one line.
            CheckoutTextWithTailLink(
                modifier = Modifier
                    .melvovanId("bogo_description"),
                headLine = item.groupTitle?.bold() ?: "",
                hyperlink = "  ${stringResource(R.string.ids_lbl_details)}",
                color = CartNewColorTokens.bogoTextBrandPrimary,
                style = ICLTokens.typography.bodySmall,
                maxLines = 1,
                href = {
                    CartTrackingUtils.logBOGODetailsClick()
                    handler.dispatch(CartIntent.ShowBOGODiscountDetail(item.lineItemDiscount, arrayListOf()))
                }
            )
        }

        // Copying the value into a local lets the blank check smart-cast it to non-null. A null,
        // empty or whitespace-only subtitle hides the line entirely.
        val subTitle = item.subTitle
        if (!subTitle.isNullOrBlank()) {
            CartText(
                text = subTitle,
                modifier = Modifier
                    .melvovanId("bogo_subtitle"),
                color = CartNewColorTokens.bogoTextBrandPrimary,
                style = ICLTokens.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // Thumbnails and placeholders wrap onto new lines as needed. For example, two line items
        // with quantities 2 and 1 and a requiredQuantity of 1 give three product images followed
        // by one dashed placeholder.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // One thumbnail per unit already in the group
            item.allLineItemViewStates.forEach { state ->
                repeat(state.prodQty) {
                    // Each unit gets its own copy of the product's front image. The image loader
                    // comes from LocalCartImageLoader when one is provided and falls back to
                    // AppImageLoader otherwise.
                    AsyncImage(
                        state.frontImg,
                        contentDescription = "svg",
                        imageLoader = LocalCartImageLoader.current
                            ?: AppImageLoader.get(LocalContext.current),
                        modifier = Modifier
                            .size(48.dp)
                            .clip(roundedCorners4)
                            .background(Color.White, roundedCorners4)
                            .padding(4.dp)
                    )
                }
            }

            // One placeholder per item still required
            Items(item.requiredQuantity) {
                // Tapping a placeholder dispatches the whole group so that eligible add-ons can be
                // offered. The clip is applied before the click handler and the dashed border so
                // both follow the 4dp corners.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(roundedCorners4)
                        .singleClickable(onClick = {
                            handler.dispatch(CartIntent.ShowNewBOGOEligibleAddOn(item))
                        })
                        .dashBorder(
                            color = CartNewColorTokens.bogoIconBrandPrimary,
                            shape = roundedCorners4,
                            width = 3.dp,
                            gap = 2.dp
                        )
                        .melvovanId("shopEligibleAddon")
                ) {
                    // The icon's inset is 8dp, then it fills the remaining area, then a further
                    // 6dp, so in a 48dp box it is drawn at 48 − 16 − 12 = 20dp square.
                    Image(
                        painter = painterResource(R.drawable.ic_checkout_vector_bogo_encourage_plus),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxSize()
                            .padding(6.dp),
                        colorFilter = ColorFilter.tint(CartNewColorTokens.bogoIconBrandPrimary)
                    )
                }
            }
        }
    }
}
