/*
 * Two bottom sheets let the user pick among a product's alternative attribute values, each option
 * shown as a labeled group of tappable tiles under a card for the current value. Both take a
 * SelectedProperty, show its curProd in PropertyProductCard, and report tile taps through
 * onSelectProperty with the tapped product id. Nothing here changes the selection locally, so the
 * card, the labels and the highlighted tile follow whatever SelectedProperty is passed in next.
 * Each tile stacks four layers in a Box: a gray fill for unavailable values, a thumbnail or text
 * body, a diagonal strike, and a border that reflects selection. One sheet adds the current value
 * to the cart and hides itself; the other offers replacement and a detail link through
 * PropertyFooter, and both use PropertyProductPrice for prices.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toPx
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gray200
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asBundle
import com.melvovan.mobile.prepay.carticl.model.AttributeValue
import com.melvovan.mobile.prepay.carticl.model.SelectedProperty
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.dashBorder
import com.melvovan.mobile.prepay.compose.common.drawDiagonalLine
import com.melvovan.mobile.prepay.compose.common.smallAutoTextSize
import com.melvovan.mobile.prepay.compose.common.defaultAutoTextSize
import com.melvovan.mobile.prepay.compose.common.tinyAutoTextSize
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheet

/**
 * Add-to-cart variant of the options sheet. Every tile is clickable, available or not, and reports
 * its product id when it differs from selectedProperty.pid. The footer button is enabled only when
 * curProd is non-null and available, because a null curProd makes the isAvailable() == true check
 * false.
 */
@Composable
fun AllBuyingOptionsBottomSheet(
    selectedProperty: SelectedProperty,
    onSelectProperty: (pid: String) -> Unit,
    onAddToCart: (pid: String, attributeValues: AttributeValue) -> Unit,
    onDismiss: () -> Unit,
) {
    // Local copy of the current value, re-created whenever selectedProperty.curProd changes
    // because that value is the remember key; nothing here reassigns it, so the card and the
    // option labels always match the value passed in.
    var curProd by remember(selectedProperty.curProd) {
        mutableStateOf(selectedProperty.curProd)
    }
    // The same drag state goes to CheckoutBottomSheet and into rememberExecuteHide, so the onHide
    // built from it and onDismiss acts on this sheet when the footer button calls it.
    val draggableState = rememberBottomSheetDraggableState()
    val onHide = rememberExecuteHide(draggableState, onDismiss)

    CheckoutBottomSheet(
        title = stringResource(id = R.string.ids_all_buying_options),
        dragState = draggableState,
        onDismiss = onDismiss,
        footer = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 20.dp)
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // On click, onHide runs first, then tracking, then onAddToCart; the let guard
                // skips only the callback when curProd is null.
                ICLTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.ids_btn_add_to_cart),
                    enabled = selectedProperty.curProd?.isAvailable() == true,
                    testId = melvovanId("updateProperty"),
                    onClick = {
                        onHide()
                        CartTrackingUtils.trackMorePropertiesUpdate()
                        selectedProperty.curProd?.let {
                            // originalPid is sent with the current value, while tile taps report
                            // the newly picked product id separately through onSelectProperty.
                            onAddToCart(selectedProperty.originalPid, it)
                        }
                    }
                )
            }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The card appears only when a current value exists; the divider and option groups
                // render even without one.
                curProd?.let {
                    PropertyProductCard(attributeValue = it)
                }
                CartDivider()
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // One group per option: a "label: value" header row followed by a FlowRow of
                    // that option's attribute values.
                    selectedProperty.options.forEachIndexed { index, it ->
                        val lastItem = remember(it.id, index, selectedProperty.options.lastIndex) {
                            // Keyed on the option id, its index and the last index, so the flag
                            // follows changes in the options list; only the last option row
                            // shows prices.
                            index == selectedProperty.options.lastIndex
                        }
                        // The key joins the option id and the current product id into one string,
                        // e.g. option "size" with product 42 gives "size42", so the label is
                        // recomputed when either one changes; the current product id is passed to
                        // propertyName as text.
                        val propertyName = remember("${it.id}${curProd?.productId}") {
                            it.propertyName(
                                curProd?.productId?.toString() ?: ""
                            )
                        }
                        // A null useThumbnail counts as false, so such options use the compact
                        // text tiles.
                        val showThumbnail = remember(it) {
                            it.useThumbnail == true
                        }
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(5.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A null displayName leaves only the colon as the label.
                                CartText(
                                    text = "${it.displayName ?: ""}:",
                                    modifier = Modifier.melvovanId("flavor"),
                                    color = ICLTokens.colors.colorTextPrimary,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    autoSize = smallAutoTextSize,
                                    style = ICLTokens.typography.bodySmall.withoutLineHeight()
                                )
                                CartText(
                                    text = propertyName,
                                    modifier = Modifier.melvovanId("flavor_name"),
                                    color = ICLTokens.colors.colorTextPrimary,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    autoSize = smallAutoTextSize,
                                    style = ICLTokens.typography.bodySmallB.withoutLineHeight()
                                )
                            }
                            // Thumbnail options place two half-width tiles per row with no FlowRow
                            // gap, their spacing coming from tile padding; text options wrap by
                            // width with 8dp gaps and 12dp between rows.
                            FlowRow(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(
                                    if (showThumbnail) 0.dp else 8.dp
                                ), // 水平项间距
                                verticalArrangement = Arrangement.spacedBy(
                                    12.dp,
                                    Alignment.CenterVertically
                                ),  // 垂直项间距及对齐方式
                                maxItemsInEachRow = when (showThumbnail) {
                                    true -> 2
                                    // Int.MAX_VALUE sets no real per-row limit, so text tiles wrap
                                    // only when the width runs out.
                                    false -> Int.MAX_VALUE
                                } // 每行最多项数，可选
                            ) {
                                // A null attributeValues list leaves the FlowRow empty under its
                                // header.
                                it.attributeValues?.forEachIndexed { itemIndex, item ->
                                    val showBorder = remember(selectedProperty.pid) {
                                        // productId is turned into text before comparing with
                                        // selectedProperty.pid; a match gives this tile the
                                        // selection border.
                                        selectedProperty.pid == item.productId?.toString()
                                    }
                                    Box(
                                        modifier = when (showThumbnail) {
                                            true -> {
                                                // Half width, then inner padding by position: even
                                                // indexes pad 4dp at the end, odd ones 4dp at the
                                                // start, so tiles at indexes 0 and 1 sit 8dp apart
                                                // with flush outer edges.
                                                Modifier
                                                    .fillMaxWidth(.5f)
                                                    .padding(
                                                        start = if (itemIndex % 2 == 0) 0.dp else 4.dp,
                                                        end = if (itemIndex % 2 == 0) 4.dp else 0.dp
                                                    )
                                            }
                                            // Text tiles size to their content but never narrower
                                            // than 96dp.
                                            false -> {
                                                Modifier
                                                    .widthIn(min = 96.dp)
                                            }
                                        }
                                            .clip(roundedCorners8)
                                            .singleClickable {
                                                // Tapping the tile that is already selected does
                                                // nothing; any other tile, including an unavailable
                                                // one in this sheet, is tracked and then reported by
                                                // its product id. The clip applied before
                                                // singleClickable keeps the click area inside the
                                                // rounded corners.
                                                if (item.productId.toString() != selectedProperty.pid) {
                                                    CartTrackingUtils.trackMorePropertiesClick()
                                                    onSelectProperty(item.productId.toString())
                                                }
                                            }
                                            .align(Alignment.CenterVertically)
                                            .melvovanId("propertyContainer"),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Box draws children in declaration order: the disabled
                                        // fill sits behind the body, while the strike and the
                                        // border are drawn over it.
                                        PropertyDisableBackground(
                                            attributeValue = item,
                                        )
                                        // Both bodies get showPrice only in the last option group,
                                        // so prices appear on that group's tiles alone.
                                        if (showThumbnail) {
                                            PropertyThumbnail(
                                                attributeValue = item,
                                                showPrice = lastItem,
                                            )
                                        } else {
                                            PropertySpec(
                                                attributeValue = item,
                                                showPrice = lastItem,
                                            )
                                        }
                                        // showThumbnail is passed as showPrice, so the strike is
                                        // 80dp tall on thumbnail tiles and 60dp on text tiles.
                                        PropertyDiagonalLine(
                                            attributeValue = item,
                                            showPrice = showThumbnail
                                        )
                                        // The border comes last, so it is drawn over the body and
                                        // the strike.
                                        PropertyBorderLine(
                                            attributeValue = item,
                                            showBorder
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )


}

/**
 * Replacement variant with the same layout: tiles for unavailable values get no click handler, and
 * the footer is PropertyFooter with update and view-detail buttons instead of a single add-to-cart
 * button.
 */
@Composable
fun MorePropertiesBottomSheet(
    selectedProperty: SelectedProperty,
    onSelectProperty: (pid: String) -> Unit,
    onReplacement: (pid: String, attributeValues: AttributeValue) -> Unit,
    onDismiss: () -> Unit,
) {
    // Re-created from selectedProperty.curProd whenever that value changes, as in the add-to-cart
    // sheet.
    var curProd by remember(selectedProperty.curProd) {
        mutableStateOf(selectedProperty.curProd)
    }

    // No drag state is passed here and the footer never hides the sheet; it closes through
    // onDismiss only.
    CheckoutBottomSheet(
        title = stringResource(id = R.string.ids_cart_text_update_item_properties),
        onDismiss = onDismiss,
        footer = {
            PropertyFooter(selectedProperty, onReplacement)
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                curProd?.let {
                    PropertyProductCard(attributeValue = it)
                }
                CartDivider()
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    selectedProperty.options.forEachIndexed { index, it ->
                        val lastItem = remember(it.id) {
                            // True only for the final option, which decides whether this group's
                            // tiles show prices; the value is remembered per option id.
                            index == selectedProperty.options.lastIndex
                        }
                        // Recomputed when the option id or the current product id changes, since
                        // both form the key.
                        val propertyName = remember("${it.id}${curProd?.productId}") {
                            it.propertyName(
                                curProd?.productId?.toString() ?: ""
                            )
                        }
                        // A null useThumbnail is treated as false.
                        val showThumbnail = remember(it) {
                            it.useThumbnail == true
                        }
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(5.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CartText(
                                    text = "${it.displayName ?: ""}:",
                                    modifier = Modifier.melvovanId("flavor"),
                                    color = ICLTokens.colors.colorTextPrimary,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    autoSize = smallAutoTextSize,
                                    style = ICLTokens.typography.bodySmall.withoutLineHeight()
                                )
                                CartText(
                                    text = propertyName,
                                    modifier = Modifier.melvovanId("flavor_name"),
                                    color = ICLTokens.colors.colorTextPrimary,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    autoSize = smallAutoTextSize,
                                    style = ICLTokens.typography.bodySmallB.withoutLineHeight()
                                )
                            }
                            // Same grid rules as the add-to-cart sheet: two half-width tiles per
                            // row for thumbnails, free wrapping with 8dp gaps for text tiles.
                            FlowRow(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(
                                    if (showThumbnail) 0.dp else 8.dp
                                ), // 水平项间距
                                verticalArrangement = Arrangement.spacedBy(
                                    12.dp,
                                    Alignment.CenterVertically
                                ),  // 垂直项间距及对齐方式
                                maxItemsInEachRow = when (showThumbnail) {
                                    true -> 2
                                    false -> Int.MAX_VALUE
                                } // 每行最多项数，可选
                            ) {
                                // A null attributeValues list renders no tiles for the option.
                                it.attributeValues?.forEachIndexed { itemIndex, item ->
                                    val showBorder = remember(selectedProperty.pid) {
                                        // The selection border follows the tile whose product id,
                                        // as text, equals selectedProperty.pid.
                                        selectedProperty.pid == item.productId?.toString()
                                    }
                                    Box(
                                        modifier = when (showThumbnail) {
                                            true -> {
                                                // Even indexes pad 4dp at the end and odd ones 4dp
                                                // at the start, giving an 8dp gap between paired
                                                // tiles.
                                                Modifier
                                                    .fillMaxWidth(.5f)
                                                    .padding(
                                                        start = if (itemIndex % 2 == 0) 0.dp else 4.dp,
                                                        end = if (itemIndex % 2 == 0) 4.dp else 0.dp
                                                    )
                                            }
                                            false -> {
                                                Modifier
                                                    .widthIn(min = 96.dp)
                                            }
                                        }.let { modifier ->
                                            if (item.isAvailable()) {
                                                // Only available values get the rounded clip and the
                                                // click handler, so taps on unavailable tiles do
                                                // nothing.
                                                modifier
                                                    .clip(roundedCorners8)
                                                    .singleClickable {
                                                        // Re-tapping the selected tile is ignored; otherwise
                                                        // tracking runs before the new id is reported.
                                                        if (item.productId.toString() !=
                                                            selectedProperty.pid
                                                        ) {
                                                            CartTrackingUtils.trackMorePropertiesClick()
                                                            onSelectProperty(item.productId.toString())
                                                        }
                                                    }
                                            } else {
                                                // Unavailable tiles keep just the size modifier,
                                                // without clip or click handling.
                                                modifier
                                            }
                                        }
                                            .align(Alignment.CenterVertically)
                                            .melvovanId("propertyContainer"),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Same layer order as the add-to-cart sheet: fill, body,
                                        // strike, border.
                                        PropertyDisableBackground(
                                            attributeValue = item,
                                        )
                                        if (showThumbnail) {
                                            PropertyThumbnail(
                                                attributeValue = item,
                                                showPrice = lastItem,
                                            )
                                        } else {
                                            PropertySpec(
                                                attributeValue = item,
                                                showPrice = lastItem,
                                            )
                                        }
                                        // Passing showThumbnail makes the strike 80dp tall on
                                        // thumbnail tiles and 60dp on text tiles.
                                        PropertyDiagonalLine(
                                            attributeValue = item,
                                            showPrice = showThumbnail
                                        )
                                        PropertyBorderLine(
                                            attributeValue = item,
                                            showBorder
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Gray fill behind an unavailable value's tile; available values draw nothing. The BoxScope
 * receiver provides matchParentSize, which sizes the fill to the tile without changing the tile's
 * own measured size.
 */
@Composable
fun BoxScope.PropertyDisableBackground(
    attributeValue: AttributeValue,
) {
    if (!attributeValue.isAvailable()) {
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .clip(roundedCorners8)
                .background(ICLTokens.colors.colorBgGray, roundedCorners8)
        )
    }
}


/**
 * Draws the tile outline in one of four styles: selected and available gets a 3dp emphasis border,
 * selected but unavailable a 3dp neutral border, unselected with a non-blank
 * availableInOtherOptionDisplayName a dashed border, and everything else a 1dp neutral border.
 */
@Composable
fun BoxScope.PropertyBorderLine(
    attributeValue: AttributeValue,
    showBorder: Boolean,
) {
    val modifier = if (showBorder) {
        // Selection is checked before availability, so an unavailable selected tile still shows a
        // thick border, only in the neutral color.
        if (attributeValue.isAvailable()) {
            Modifier
                .matchParentSize()
                .border(
                    width = 3.dp,
                    color = ICLTokens.colors.colorTextEmphasisTrial,
                    shape = roundedCorners8
                )
        } else {
            Modifier
                .matchParentSize()
                .border(
                    width = 3.dp,
                    color = ICLTokens.colors.colorBorder,
                    shape = roundedCorners8
                )
        }
    } else if (!attributeValue.availableInOtherOptionDisplayName.isNullOrBlank()) {
        // The dashed style applies only to unselected tiles, since the selection branch is checked
        // first.
        Modifier.matchParentSize().dashBorder(
            color = ICLTokens.colors.colorBorder,
            shape = roundedCorners8
        )
    } else {
        Modifier
            .matchParentSize()
            .border(
                width = 1.dp,
                color = ICLTokens.colors.colorBorder,
                shape = roundedCorners8
            )
    }
    // An empty Spacer sized to the tile exists only to carry the border drawn over the other
    // layers.
    Spacer(
        modifier = modifier,
    )
}

@Composable
fun BoxScope.PropertyDiagonalLine(
    attributeValue: AttributeValue,
    showPrice: Boolean,
) {
    if (!attributeValue.isAvailable()) {
        Spacer(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .width(35.dp)
                .height(if (showPrice) 80.dp else 60.dp)
                .drawDiagonalLine(ICLTokens.colors.colorBorder, 1.dp.toPx())
        )
    }
}

/**
 * Text tile body: the value name on one line with an optional price below it; the 44dp minimum
 * height keeps short tiles the same height.
 */
@Composable
fun PropertySpec(
    attributeValue: AttributeValue,
    showPrice: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
            .heightIn(min = 44.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
    ) {
        // The name switches to the disabled text color when the value is unavailable.
        CartText(
            text = attributeValue.displayNameWithUnit,
            modifier = Modifier.melvovanId("attributeName"),
            color = if (attributeValue.isAvailable()) {
                ICLTokens.colors.colorTextPrimary
            } else {
                ICLTokens.colors.colorTextDisabled
            },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            autoSize = smallAutoTextSize,
            style = ICLTokens.typography.bodySmall,
        )
        if (showPrice) {
            // A non-blank availableInOtherOptionDisplayName replaces the price with a "--"
            // placeholder; otherwise the price pair from PropertyProductPrice is aligned to the
            // bottom.
            if (!attributeValue.availableInOtherOptionDisplayName.isNullOrBlank()) {
                CartText(
                    text = "--",
                    color = if (attributeValue.isAvailable()) {
                        ICLTokens.colors.colorTextPrimary
                    } else {
                        ICLTokens.colors.colorTextDisabled
                    },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    autoSize = smallAutoTextSize,
                    style = ICLTokens.typography.bodySmall,
                )
            } else {
                // No extra modifier is needed because the surrounding column already pads and
                // centers the content.
                PropertyProductPrice(
                    modifier = Modifier,
                    attributeValue = attributeValue,
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom)
                )
            }
        }
    }
}

/**
 * Thumbnail tile body: a 64dp image beside a name of up to three lines and an optional price.
 * Unlike PropertySpec, it shows the real price whenever showPrice is set and does not check
 * availableInOtherOptionDisplayName.
 */
@Composable
fun PropertyThumbnail(
    attributeValue: AttributeValue,
    showPrice: Boolean,
) {
    Row(
        modifier = Modifier
            .padding(
                start = 8.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 8.dp
            )
            .heightIn(min = 64.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Unavailable values render the image in gray scale on a gray background; available values
        // on white.
        ImageComponent(
            modifier = Modifier
                .size(64.dp),
            imageUrl = attributeValue.getProdImg(),
            placeholderColor = gray200,
            grayScale = !attributeValue.isAvailable(),
            backgroundColor = if (attributeValue.isAvailable()) Color.White else gray200,
            tag = melvovanId("option_image")
        )
        // weight(1f) gives the text column the rest of the row, so long names wrap within it
        // instead of pushing the image aside.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // LineBreak.Paragraph balances line lengths across the up to three lines the name may
            // use.
            CartText(
                text = attributeValue.displayNameWithUnit,
                modifier = Modifier.melvovanId("optionName"),
                color = if (attributeValue.isAvailable()) {
                    ICLTokens.colors.colorTextPrimary
                } else {
                    ICLTokens.colors.colorTextDisabled
                },
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                autoSize = smallAutoTextSize,
                style = ICLTokens.typography.bodySmall.withoutLineHeight().copy(lineBreak = LineBreak.Paragraph)
            )
            // The price shows only when the caller marks this tile's group as the last one.
            if (showPrice) {
                PropertyProductPrice(
                    modifier = Modifier,
                    attributeValue = attributeValue,
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom)
                )
            }
        }
    }
}

/**
 * Header card for the current value: a 128dp image with an optional flag badge in its top-left
 * corner, then brand, name and price in a column filling the remaining width.
 */
@Composable
fun PropertyProductCard(
    attributeValue: AttributeValue
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .clip(roundedCorners8)
                .background(ICLTokens.colors.colorBgGray, roundedCorners8),
            contentAlignment = Alignment.TopStart
        ) {
            // The large card image uses the disabled filter only for unavailable values and keeps
            // the gray background; error handling is only switched on for unavailable values.
            ImageComponent(
                modifier = Modifier.size(128.dp),
                shape = roundedCorners8,
                padding = PaddingValues(20.dp),
                imageUrl = attributeValue.getProdImg(),
                placeholderColor = gray200,
                grayScale = !attributeValue.isAvailable(),
                backgroundColor = gray200,
                tag = melvovanId("cart_image")
            )
            // While the value is available, the badge takes its text and colors from the flag's
            // resources; otherwise it switches to disabled colors. Rounding only the top-start and
            // bottom-end corners makes the badge fit the image's rounded corner.
            attributeValue.flag?.let {
                CartText(
                    text = stringResource(id = it.flagName),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .background(
                            color = if (attributeValue.isAvailable()) {
                                colorResource(id = it.flagColor)
                            } else {
                                ICLTokens.colors.colorBgDisabled
                            },
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                bottomEnd = 8.dp
                            )
                        )
                        .padding(
                            horizontal = 8.dp,
                            vertical = 4.dp
                        ),
                    color = if (attributeValue.isAvailable()) {
                        colorResource(id = it.flagFontColor)
                    } else {
                        ICLTokens.colors.colorTextDisabled
                    },
                    autoSize = tinyAutoTextSize,
                    style = ICLTokens.typography.bodyTinyB,
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The brand line is omitted for a null or blank brand rather than leaving an empty
            // row.
            attributeValue.brandName?.let {
                if (it.isNotBlank()) {
                    CartText(
                        text = it,
                        modifier = Modifier.melvovanId("brandName"),
                        color = ICLTokens.colors.colorTextSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        autoSize = tinyAutoTextSize,
                        style = ICLTokens.typography.bodyTiny
                    )
                }
            }
            // A null productDisplayName renders as empty text; up to three lines are shown before
            // ellipsis.
            CartText(
                text = attributeValue.productDisplayName ?: "",
                modifier = Modifier.melvovanId("productName"),
                color = if (attributeValue.isAvailable()) {
                    ICLTokens.colors.colorTextPrimary
                } else {
                    ICLTokens.colors.colorTextDisabled
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = ICLTokens.typography.bodyDefault
            )
            // Uses the default centered arrangement of PropertyProductPrice, with 4dp of extra top
            // spacing.
            PropertyProductPrice(
                modifier = Modifier.padding(top = 4.dp),
                attributeValue = attributeValue,
            )
        }
    }
}

/**
 * Renders either a discount pair or a single price. When listPrice and discountPrice are both
 * present and differ, e.g. "9.99" and "7.99", the discount shows bold in discountTextColor,
 * followed by the list price struck through in a smaller style; otherwise only listPrice shows,
 * bold in the primary color. Unavailable values use the disabled color for all of these texts.
 */
@Composable
fun PropertyProductPrice(
    modifier: Modifier,
    attributeValue: AttributeValue,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(
        0.dp,
        Alignment.CenterVertically
    )
) {
    val listPriceFormatted=attributeValue.listPrice
    val unitPriceFormatted=attributeValue.discountPrice
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),  // 水平项间距
        verticalArrangement = verticalArrangement,
    ) {
        // The comparison is between the formatted strings, so equal texts or any null fall to the
        // single-price branch.
        if (listPriceFormatted != null && unitPriceFormatted != null && listPriceFormatted != unitPriceFormatted) {
            // Both prices are centered vertically within the FlowRow, so the larger discount and
            // the smaller struck price line up.
            CartText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .melvovanId("product_card_total_price"),
                text = unitPriceFormatted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                autoSize = defaultAutoTextSize,
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight().copy(
                    color = if (attributeValue.isAvailable()) {
                        attributeValue.discountTextColor
                    } else {
                        ICLTokens.colors.colorTextDisabled
                    }
                ),
            )
            CartText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .melvovanId("product_card_origin_price"),
                text = listPriceFormatted,
                color = if (attributeValue.isAvailable()) {
                    ICLTokens.colors.colorTextSecondary
                } else {
                    ICLTokens.colors.colorTextDisabled
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                autoSize = tinyAutoTextSize,
                style = ICLTokens.typography.bodyTiny.withoutLineHeight()
                    .copy(
                        textDecoration = TextDecoration.LineThrough
                    )
            )
        } else {
            // The single price uses the same test id as the struck-through list price in the other
            // branch.
            CartText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .melvovanId("product_card_origin_price"),
                text = listPriceFormatted ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                autoSize = defaultAutoTextSize,
                style = ICLTokens.typography.bodyDefaultB
                    .withoutLineHeight()
                    .copy(
                        color = if (attributeValue.isAvailable()) {
                            ICLTokens.colors.colorTextPrimary
                        } else {
                            ICLTokens.colors.colorTextDisabled
                        },
                        fontWeight = FontWeight.Bold
                    )
            )
        }
    }
}


/**
 * Footer of the replacement sheet: an update button and an outlined view-detail button, both
 * acting on selectedProperty.curProd.
 */
@Composable
fun PropertyFooter(
    selectedProperty: SelectedProperty,
    onReplacement: (pid: String, attributeValues: AttributeValue) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 20.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The update button has no enabled condition: it always tracks, then calls onReplacement
        // with originalPid and curProd only when curProd is non-null.
        ICLTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.ids_btn_update),
            testId = melvovanId("updateProperty"),
            onClick = {
                CartTrackingUtils.trackMorePropertiesUpdate()
                selectedProperty.curProd?.let {
                    onReplacement(selectedProperty.originalPid, it)
                }
            }
        )
        // The context is read here, during composition, because a composition local such as
        // LocalContext cannot be read inside the non-composable onClick lambda.
        val context = LocalContext.current
        ICLTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.ids_btn_view_detail),
            colors = ICLButtonColors.outlinedSecondaryColors,
            testId = melvovanId("viewDetails"),
            onClick = {
                selectedProperty.curProd?.let {
                    // Opens product details for the current value with quantity 1, using the same
                    // location label for the call and the bundle, while the request body carries
                    // selectedProperty.pid. The tracking call after it runs even when curProd is
                    // null and nothing opens.
                    CartUtils.goToProductDetail(
                        context = context,
                        locationDetail = "cart adjust item properties",
                        bundle = it.asBundle(1, "cart adjust item properties"),
                        productBody = AddToCartRequestBody.Product(
                            pid = selectedProperty.pid,
                            qty = 1
                        )
                    )
                }
                CartTrackingUtils.trackMorePropertiesViewDetail()
            }
        )
    }
}
