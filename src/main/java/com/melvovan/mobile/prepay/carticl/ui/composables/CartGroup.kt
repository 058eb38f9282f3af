/*
 * Renders one entry of a grouped cart section in Jetpack Compose, choosing between a standard
 * group layout and a bordered buy-X-get-free layout from the group type. Each entry can draw a
 * header when it starts a group, then the product card, then either a divider or a trailing spacer
 * depending on whether it is the group's last entry. In the BOGO layout, consecutive entries join
 * into one outlined box: each entry picks a full, top, bottom or side-only border from its index
 * and isLast flag. User actions are never handled here; they travel upward as CartIntent values
 * through the onDispatch callback passed down every level.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.isNewBogoGroupType
import com.melvovan.mobile.prepay.carticl.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutTextWithTailLink
import com.melvovan.mobile.prepay.compose.common.Items
import com.melvovan.mobile.prepay.compose.common.dashBorder

/**
 * Routes on isNewBogoGroupType(item.groupType). Only the standard path receives the order
 * discount; the BOGO path builds its headers from the group item alone.
 */
@Composable
fun CartGroup(
    item: GroupItem,
    discount: OrderDiscount?,
    onDispatch: (CartIntent) -> Unit
) {
    if (isNewBogoGroupType(item.groupType)) {
        CartNewBOGOGroupItem(item.index, item.lineItemView, item, onDispatch)
    } else {
        CartGroupItem(item.index, item.lineItemView, discount, item, onDispatch)
    }
}

/**
 * When the item starts a group, a white block with rounded top corners holding the title comes
 * first, then a divider. The outer spacingXs and inner spacingMd paddings match the product card,
 * so the header lines up with it.
 */
@Composable
private fun CartGroupItem(
    index: Int,
    state: LineItemViewState,
    discount: OrderDiscount?,
    item: GroupItem,
    onDispatch: (CartIntent) -> Unit
) = Column {
    if (item.isGroupHeader) {
        CartGroupTitle(
            Modifier.padding(horizontal = MelvovanTheme.measures.spacingXs).fillMaxWidth().clip(
                topRoundedCorners8
            ).background(color = colorResource(R.color.ColorBgWhite), topRoundedCorners8)
                .padding(horizontal = MelvovanTheme.measures.spacingMd, MelvovanTheme.measures.spacingSm),
            item, discount, onDispatch
        )
        // The divider sits inside a Box that has a white background and the same horizontal
        // padding. The line is inset, while the space beside it stays white and joins the header
        // to the card below.
        Box(modifier = Modifier.padding(horizontal = MelvovanTheme.measures.spacingXs)
            .background(color = ICLTokens.colors.colorBgWhite)
            .padding(horizontal = MelvovanTheme.measures.spacingMd), contentAlignment = Alignment.Center) {
            CartDivider(Modifier.fillMaxWidth())
        }
    }
    CartAvailableProductCard(
        Modifier.padding(horizontal = MelvovanTheme.measures.spacingXs).fillMaxWidth(),
        index, state, onDispatch, false)
    // The last entry ends with a spacer that separates it from the next group; any other entry
    // ends with an inset divider.
    if (state.isLast) {
        Spacer(Modifier.height(MelvovanTheme.measures.spacingXs))
    } else {
        Box(modifier = Modifier.padding(horizontal = MelvovanTheme.measures.spacingXs)
            .background(color = ICLTokens.colors.colorBgWhite)
            .padding(horizontal = MelvovanTheme.measures.spacingMd), contentAlignment = Alignment.Center) {
            CartDivider(Modifier.fillMaxWidth())
        }
    }
}


@Composable
private fun CartNewBOGOGroupItem(
    index: Int,
    state: LineItemViewState,
    item: GroupItem,
    onDispatch: (CartIntent) -> Unit
) {
    // The modifiers run in this order: clip to the product shape, then fill with the brand
    // background, then draw the border, then pad the content. Stacked entries therefore read as
    // one rounded, outlined panel.
    Column(
        modifier = Modifier
            .padding(horizontal = MelvovanTheme.measures.spacingXs)
            .clip(state.prodShape)
            .background(color = MelvovanTheme.colors.bgBrandPrimary)
            .then(
                if (index == 0 && state.isLast) {
                    Modifier.border(1.dp, CartNewColorTokens.buyXGetOneFreeBorderColor, state.prodShape)
                } else if (index == 0) {
                    Modifier.topRoundedBorder(1.dp, CartNewColorTokens.buyXGetOneFreeBorderColor, state.prodShape)
                } else if (state.isLast) {
                    Modifier.bottomRoundedBorder(1.dp, CartNewColorTokens.buyXGetOneFreeBorderColor, state.prodShape)
                } else {
                    Modifier.sideBorders(1.dp, CartNewColorTokens.buyXGetOneFreeBorderColor)
                }
            )
            .padding(
                start = 4.dp,
                top = if (index == 0) 4.dp else 0.dp,
                end = 4.dp,
                bottom = if (state.isLast) 4.dp else 0.dp,
            )
    ) {
        // A positive requiredQuantity means the offer still needs items and shows the pending
        // header; zero or less shows the applied header.
        if (item.isGroupHeader) {
            if (item.requiredQuantity > 0) BOGOPendingHeader(item, onDispatch) else BOGOAppliedHeader(
                item,
                onDispatch
            )
        }
        CartAvailableProductCard(Modifier.fillMaxWidth(), index, state, onDispatch, false)
        if (!state.isLast) {
            CartDivider(Modifier.fillMaxWidth())
        }
    }
    // This spacer sits outside the bordered Column, so the gap below a group falls outside the
    // outline.
    if (state.isLast) {
        Spacer(Modifier.height(MelvovanTheme.measures.spacingXs))
    }
}

@Composable
private fun BOGOAppliedHeader(
    item: GroupItem,
    onDispatch: (CartIntent) -> Unit
) = Row(
    modifier = Modifier
        .padding(
            top = MelvovanTheme.measures.spacingXs,
            bottom = MelvovanTheme.measures.spacingSm
        )
        .padding(horizontal = MelvovanTheme.measures.spacingMd),
    horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
    verticalAlignment = Alignment.Top
) {
    // The icon is decorative and has an empty content description. Its size and offset are given
    // in sp and converted to dp, so it scales with the font size next to it.
    Image(
        painter = painterResource(R.drawable.ic_melvovan_cart_checked),
        contentDescription = "",
        modifier = Modifier.padding(top = 2.sp.toDp()).size(16.sp.toDp()),
        colorFilter = ColorFilter.tint(CartNewColorTokens.textSuccess)
    )
    // The "{0}" placeholder in the localized message is replaced with the bold group title, or
    // with an empty string when the title is null. The details link logs a tracking event, then
    // dispatches the discount together with the applied BOGO groups, using an empty list when none
    // are returned.
    CheckoutTextWithTailLink(
        modifier = Modifier.melvovanId("bogo_description"),
        text = stringResource(R.string.ids_cart_bogo_discount_applied)
            .replace("{0}", item.groupTitle?.bold() ?: ""),
        linkText = "  ${stringResource(R.string.ids_lbl_details)}",
        linkColor = CartNewColorTokens.textSuccess,
        style = ICLTokens.typography.bodySmall,
        maxLines = 2,
        tag = melvovanId("bogoAppliedLabel"),
        onLinkClick = {
            CartTrackingUtils.logBOGODetailsClick()
            onDispatch(
                CartIntent.ShowBOGODiscountDetail(
                    item.lineItemDiscount,
                    item.getAppliedBogoGroups().orEmpty()
                )
            )
        }
    )
}


@Composable
private fun BOGOPendingHeader(
    item: GroupItem,
    onDispatch: (CartIntent) -> Unit
) = Column(
    modifier = Modifier
        .padding(
            top = MelvovanTheme.measures.spacingXs,
            bottom = MelvovanTheme.measures.spacingSm
        )
        .padding(horizontal = MelvovanTheme.measures.spacingMd),
    verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
    horizontalAlignment = Alignment.Start
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_melvovan_cart_bogo_encourage_lock),
            contentDescription = "",
            modifier = Modifier.padding(top = 2.sp.toDp()).size(16.sp.toDp()),
            colorFilter = ColorFilter.tint(CartNewColorTokens.textSuccess)
        )
        // The pending header shows only the bold group title on one line. Its details link
        // dispatches the same intent as the applied header, but always with an empty group list.
        CheckoutTextWithTailLink(
            modifier = Modifier.melvovanId("bogo_description"),
            text = item.groupTitle?.bold() ?: "",
            linkText = "  ${stringResource(R.string.ids_lbl_details)}",
            linkColor = CartNewColorTokens.textSuccess,
            style = ICLTokens.typography.bodySmall,
            maxLines = 1,
            tag = melvovanId("bogoUnlockedLabel"),
            onLinkClick = {
                CartTrackingUtils.logBOGODetailsClick()
                onDispatch(
                    CartIntent.ShowBOGODiscountDetail(
                        item.lineItemDiscount,
                        arrayListOf()
                    )
                )
            }
        )
    }
    val subTitle = item.subTitle
    // The subtitle is drawn only when it is neither null nor blank, and it is cut to two lines
    // with an ellipsis.
    if (!subTitle.isNullOrBlank()) {
        CartText(
            text = subTitle,
            modifier = Modifier.melvovanId("bogo_subtitle"),
            color = CartNewColorTokens.textSuccess,
            style = ICLTokens.typography.bodySmall,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
    FlowRow(
        Modifier.fillMaxWidth(), Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)
    ) {
        // Each product gets one 48dp thumbnail per unit of quantity, so an entry with prodQty 2
        // shows its front image twice. FlowRow wraps the tiles onto new rows as the width fills
        // up.
        item.allLineItemViewStates.forEach { itemState ->
            repeat(itemState.prodQty) {
                ImageComponent(
                    Modifier.size(48.dp),
                    roundedCorners4,
                    imageUrl = itemState.frontImg
                )
            }
        }
        // Dashed placeholder tiles are produced through Items on requiredQuantity. Tapping one
        // dispatches ShowNewBOGOEligibleAddOn with the whole group item.
        item.requiredQuantity.Items {
            Box(modifier = Modifier.size(48.dp)
                .clip(roundedCorners4)
                .singleClickable {
                    onDispatch(CartIntent.ShowNewBOGOEligibleAddOn(item))
                }
                .dashBorder(
                    CartNewColorTokens.textSuccess,
                    roundedCorners4,
                    dashWidth = 3.dp,
                    borderWidth = 2.dp
                )
                .melvovanId("shopEligibleAddon"), contentAlignment = Alignment.Center) {
                // The plus icon is inset by spacingXs and then by 6dp inside the 48dp tile, and is
                // tinted with the same success colour as the dashed border.
                Image(
                    painter = painterResource(R.drawable.ic_checkout_vector_bogo_encourage_plus),
                    contentDescription = "",
                    modifier = Modifier.padding(MelvovanTheme.measures.spacingXs).fillMaxSize()
                        .padding(6.dp),
                    colorFilter = ColorFilter.tint(CartNewColorTokens.textSuccess)
                )
            }
        }
    }
}
