/*
 * Renders the bottom sheet for changing a cart item's properties, and the tiles and price blocks
 * used to show attribute options. MorePropertiesBottomSheet wraps CheckoutBottomSheet: it supplies
 * a loading placeholder while SelectedProperty is loading, a header with a close icon, a footer
 * with update and view-detail buttons, and a product card for the current choice. The BoxScope
 * helpers draw layers inside an option tile's Box: the gray disabled fill, the diagonal strike,
 * and the border. PropertySpec and PropertyThumbnail lay out a tile's text or image.
 * PropertyProductPrice is shared by the card and the tiles to show one price, or a discount with
 * its crossed-out list price.
 */
package com.melvovan.mobile.prepay.carticl.properties

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toPx
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.model.AttributeValue
import com.melvovan.mobile.prepay.carticl.model.SelectedProperty
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.tracking.asBundle
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.dashBorder
import com.melvovan.mobile.prepay.compose.common.defaultAutoTextSize
import com.melvovan.mobile.prepay.compose.common.drawDiagonalLine
import com.melvovan.mobile.prepay.compose.common.smallAutoTextSize
import com.melvovan.mobile.prepay.compose.common.tinyAutoTextSize
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheet

@Composable
fun MorePropertiesBottomSheet(
    selectedProperty: SelectedProperty,
    onSelectProperty: (String) -> Unit,
    onReplacement: (String, AttributeValue) -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on selectedProperty.curProd, so the remembered state is created again with the new
    // value whenever the caller passes a different current product.
    val curProd by remember(selectedProperty.curProd) {
        mutableStateOf(selectedProperty.curProd)
    }
    // The header title, the footer and the body all read from selectedProperty. Dismissal comes
    // either from the sheet's own onDismiss or from the close icon in the header, and both paths
    // call the same callback.
    CheckoutBottomSheet(
        title = stringResource(R.string.ids_cart_text_update_item_properties),
        loadingContent = if (selectedProperty.loadState is DataState.Loading) {
            {
                // Only built while loadState is DataState.Loading. In every other state
                // loadingContent is null.
                MorePropertiesBottomSheetLoading()
            }
        } else {
            null
        },
        titleBottomContent = {
            Row(
                modifier = Modifier
                    .consumeTouchEvents()
                    .fillMaxWidth()
                    .background(
                        ICLTokens.colors.colorBgWhite,
                        topRoundedCorners16
                    )
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The 12dp spacer, together with the row's 8dp spacing, puts the title 20dp from
                // the start edge.
                Spacer(modifier = Modifier.width(12.dp))
                // The title takes weight 1f so it gets all width left over after the close icon,
                // and it ellipsizes to one line instead of pushing the icon off screen.
                CartText(
                    text = stringResource(R.string.ids_cart_text_update_item_properties),
                    style = ICLTokens.typography.titleH4.copy(
                        color = ICLTokens.colors.colorTextPrimary
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 12.dp)
                        .melvovanId("titleView"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Modifier order sets the sizes. The outer 40dp box is the touch target. The clip
                // comes before clickable, so the press ripple follows roundedCorners4. The 8dp
                // padding after clickable shrinks the drawn icon to 40 - 2×8 = 24dp without
                // shrinking the touch area.
                Image(
                    painter = painterResource(id = R.drawable.ic_icl_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(top = 4.dp, end = 12.dp)
                        .size(40.dp)
                        .clip(roundedCorners4)
                        .clickable {
                            onDismiss()
                        }
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(
                        ICLTokens.colors.colorTextPrimary
                    )
                )
            }
        },
        bottomContent = {
            PropertyFooter(
                selectedProperty = selectedProperty,
                onReplacement = onReplacement
            )
        },
        onDismiss = onDismiss
    ) {
        // When curProd is null, the sheet body is left empty and no card is drawn.
        curProd?.let {
            PropertyProductCard(attributeValue = it)
        }
    }
}

/**
 * Needs a BoxScope receiver for matchParentSize. For an unavailable option it fills the whole tile
 * with a gray rounded rectangle. For an available option it emits nothing.
 */
@Composable
fun BoxScope.PropertyDisableBackground(attributeValue: AttributeValue) {
    if (!attributeValue.isAvailable()) {
        Spacer(
            Modifier
                .matchParentSize()
                .clip(roundedCorners8)
                .background(ICLTokens.colors.colorBgGray, roundedCorners8)
        )
    }
}

/**
 * Draws a 1dp line, in the border color, through a 35dp-wide strip centred at the top of the tile.
 * The strip is 80dp tall for price tiles and 60dp tall for others. It is only drawn when the
 * option is unavailable.
 */
@Composable
fun BoxScope.PropertyDiagonalLine(attributeValue: AttributeValue, isPrice: Boolean) {
    if (!attributeValue.isAvailable()) {
        Spacer(
            Modifier.align(Alignment.TopCenter)
                .width(35.dp)
                .height(if (isPrice) 80.dp else 60.dp)
                .drawDiagonalLine(ICLTokens.colors.colorBorder, 1.dp.toPx())
        )
    }
}

/**
 * Shows two full-width buttons stacked 8dp apart, with 20dp of padding at the sides and bottom and
 * 16dp at the top.
 */
@Composable
fun PropertyFooter(
    selectedProperty: SelectedProperty,
    onReplacement: (String, AttributeValue) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 20.dp)
            .padding(horizontal = 20.dp)
    ) {
        // The update click always records tracking first. onReplacement only runs when a current
        // product is selected. It receives the original product id, so the caller can tell which
        // cart line the chosen AttributeValue replaces.
        ICLTextButton(
            text = stringResource(R.string.ids_btn_update),
            onClick = {
                CartTrackingUtils.trackMorePropertiesUpdate()
                selectedProperty.curProd?.let {
                    // originalPid identifies the line being replaced. pid, used by the detail
                    // button below, is passed separately as the "from" product.
                    onReplacement(selectedProperty.originalPid, it)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .melvovanId("updateProperty")
        )
        // Read during composition because the onClick lambda is not composable and cannot reach
        // LocalContext itself.
        val context = LocalContext.current
        // Opens the product detail page for the current choice, with quantity 1 and the same
        // source label in both the navigation call and the tracking bundle. Tracking fires even
        // when curProd is null and nothing is opened.
        ICLTextButton(
            text = stringResource(R.string.ids_btn_view_detail),
            colors = ICLButtonColors.outlinedSecondaryColors,
            onClick = {
                selectedProperty.curProd?.let {
                    // productInfo describes the selected option, built from curProd. from carries
                    // selectedProperty.pid with quantity 1.
                    CartUtils.goToProductDetail(
                        context = context,
                        source = "cart adjust item properties",
                        productInfo = asBundle(
                            product = it,
                            number = 1,
                            source = "cart adjust item properties"
                        ),
                        from = AddToCartRequestBody.Product(selectedProperty.pid, 1)
                    )
                }
                CartTrackingUtils.trackMorePropertiesViewDetail()
            },
            modifier = Modifier
                .fillMaxWidth()
                .melvovanId("viewDetails")
        )
    }
}

/**
 * Chooses one of four borders and draws it over the whole tile. Price tiles get a 3dp border: the
 * emphasis color when available, the border color when not. Other tiles get a dashed border when
 * availableInOtherOptionDisplayName has text, and a 1dp solid border otherwise.
 */
@Composable
fun BoxScope.PropertyBorderLine(attributeValue: AttributeValue, isPrice: Boolean) {
    // A Spacer is used only to carry the border modifier. Since it matches the parent's size, it
    // draws on top of any layers emitted before it in the same Box.
    Spacer(
        if (isPrice) {
            if (attributeValue.isAvailable()) {
                Modifier
                    .matchParentSize()
                    .border(3.dp, ICLTokens.colors.colorTextEmphasisTrial, roundedCorners8)
            } else {
                Modifier
                    .matchParentSize()
                    .border(3.dp, ICLTokens.colors.colorBorder, roundedCorners8)
            }
        } else {
            // A blank or null name counts as absent. For example, "  " still gives the solid 1dp
            // border.
            if (!attributeValue.availableInOtherOptionDisplayName.isNullOrBlank()) {
                Modifier
                    .matchParentSize()
                    .dashBorder(ICLTokens.colors.colorBorder, roundedCorners8)
            } else {
                Modifier
                    .matchParentSize()
                    .border(1.dp, ICLTokens.colors.colorBorder, roundedCorners8)
            }
        }
    )
}

/**
 * A text-only tile. The content is centred both ways and the tile is at least 44dp tall. With
 * Arrangement.spacedBy(0.dp, CenterVertically), the lines stack with no gap and are centred as a
 * group.
 */
@Composable
fun PropertySpec(attributeValue: AttributeValue, isPrice: Boolean) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .heightIn(min = 44.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The name and the "--" placeholder switch to the disabled text color when the option is
        // unavailable, matching the disabled fill and strike.
        CartText(
            text = attributeValue.getDisplayNameWithUnit(),
            color = if (attributeValue.isAvailable())
                ICLTokens.colors.colorTextPrimary
            else
                ICLTokens.colors.colorTextDisabled,
            style = ICLTokens.typography.bodySmall,
            autoSize = smallAutoTextSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.melvovanId("attributeName")
        )
        // Price tiles add a second line. If the option has an "available in other option" name,
        // the price is hidden behind "--". Otherwise the real price is shown.
        if (isPrice) {
            if (!attributeValue.availableInOtherOptionDisplayName.isNullOrBlank()) {
                CartText(
                    text = "--",
                    color = if (attributeValue.isAvailable())
                        ICLTokens.colors.colorTextPrimary
                    else
                        ICLTokens.colors.colorTextDisabled,
                    style = ICLTokens.typography.bodySmall,
                    autoSize = smallAutoTextSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                // Passes bottom arrangement, so when the price wraps onto two lines the rows
                // settle at the bottom of the space the block gets.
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
 * Image tile: a 64dp product image on a white backing, next to a column holding the option name
 * and, for price tiles, the price. The row is at least 64dp tall, so short text stays centred
 * against the image.
 */
@Composable
fun PropertyThumbnail(attributeValue: AttributeValue, isPrice: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 8.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
            .heightIn(min = 64.dp)
    ) {
        // CoilBgColorRemoveTransformation is applied to the loaded bitmap. While the image loads,
        // and if it fails, the slot shows a flat gray fill instead of staying blank.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(attributeValue.prodImg)
                .transformations(CoilBgColorRemoveTransformation())
                .build(),
            contentDescription = "prodImg",
            placeholder = ColorPainter(ICLTokens.colors.colorBgGray),
            error = ColorPainter(ICLTokens.colors.colorBgGray),
            modifier = Modifier
                .size(64.dp)
                .background(Color.White)
                .padding(4.dp)
                .melvovanId("option_image")
        )
        // weight(1f) lets the text column take the width left after the image and the 8dp gap, so
        // long names wrap instead of overflowing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Up to three lines. LineBreak.Paragraph balances the wrapped lines, and
            // withoutLineHeight strips the theme's line height so the stacked text stays compact.
            CartText(
                text = attributeValue.getDisplayNameWithUnit(),
                color = if (attributeValue.isAvailable())
                    ICLTokens.colors.colorTextPrimary
                else
                    ICLTokens.colors.colorTextDisabled,
                style = withoutLineHeight(ICLTokens.typography.bodySmall)
                    .copy(
                        lineBreak = LineBreak.Paragraph
                    ),
                autoSize = smallAutoTextSize,
                maxLines = 3,
                modifier = Modifier.melvovanId("optionName"),
                overflow = TextOverflow.Ellipsis
            )
            if (isPrice) {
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
 * The card for the current choice. On the left is a 128dp image with an optional flag badge on its
 * top-start corner. On the right are the brand, the product name and the price.
 */
@Composable
fun PropertyProductCard(attributeValue: AttributeValue) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
    ) {
        // The Box with TopStart alignment stacks the flag badge over the image's top-start corner.
        // The shared roundedCorners8 clip keeps the badge inside the rounded image.
        Box(
            modifier = Modifier
                .clip(roundedCorners8)
                .background(ICLTokens.colors.colorBgGray, roundedCorners8),
            contentAlignment = Alignment.TopStart
        ) {
            // In dark mode the image sits on white, and otherwise on the gray token. The 20dp
            // inner padding leaves the picture about 88dp square inside the 128dp frame.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(attributeValue.prodImg)
                    .transformations(CoilBgColorRemoveTransformation())
                    .build(),
                contentDescription = "prodImg",
                placeholder = ColorPainter(ICLTokens.colors.colorBgGray),
                error = ColorPainter(ICLTokens.colors.colorBgGray),
                modifier = Modifier
                    .size(128.dp)
                    .clip(roundedCorners8)
                    .background(
                        if (Config.isDarkMode.value) Color.White else ICLTokens.colors.colorBgGray,
                        roundedCorners8
                    )
                    .padding(20.dp)
                    .melvovanId("cart_image")
            )
            // Copied to a local so the null check smart-casts it for the resource lookups below.
            val flag = attributeValue.flag
            if (flag != null) {
                // The badge's corners are rounded only at top-start and bottom-end, so it follows
                // the card's rounded corner and curves away into the image. The flag supplies the
                // label text, text color and background color as resource ids.
                Text(
                    text = stringResource(flag.flagName),
                    color = colorResource(id = flag.flagFontColor),
                    autoSize = tinyAutoTextSize,
                    style = ICLTokens.typography.bodyTinyB,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .background(
                            color = colorResource(id = flag.flagColor),
                            shape = RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The brand line is skipped entirely when the brand is null or blank, so the product
            // name moves up instead of leaving an empty gap.
            attributeValue.brandName?.let {
                if (it.isNotBlank()) {
                    CartText(
                        text = it,
                        color = ICLTokens.colors.colorTextSecondary,
                        style = ICLTokens.typography.bodyTiny,
                        autoSize = tinyAutoTextSize,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .melvovanId("brandName")
                    )
                }
            }
            // A null display name becomes an empty string, so the text slot is still laid out.
            CartText(
                text = attributeValue.getProductDisplayName() ?: "",
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefault,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .melvovanId("productName")
            )
            // Uses the default centred arrangement. The extra 4dp top padding separates the price
            // from the name on top of the column's 4dp spacing.
            PropertyProductPrice(
                modifier = Modifier.padding(top = 4.dp),
                attributeValue = attributeValue
            )
        }
    }
}

/**
 * The FlowRow places the prices side by side and moves the crossed-out list price onto a new line
 * when the width runs out. verticalArrangement sets how the wrapped rows are spaced and placed.
 */
@Composable
fun PropertyProductPrice(
    modifier: Modifier = Modifier,
    attributeValue: AttributeValue,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
) {
    val listPrice = attributeValue.listPrice
    val discountPrice = attributeValue.discountPrice
    FlowRow(
        verticalArrangement = verticalArrangement,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
    ) {
        // One price is shown when either value is missing or both strings are equal. The text is
        // listPrice, then discountPrice, then "". For example: list "50" and discount "50" shows
        // "50"; list null and discount "80" shows "80"; both null shows an empty text.
        if (listPrice == null || discountPrice == null || listPrice == discountPrice) {
            // This single price and the crossed-out list price below share the id
            // "product_card_origin_price". Only one of them is composed at a time.
            CartText(
                text = listPrice ?: discountPrice ?: "",
                autoSize = defaultAutoTextSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = withoutLineHeight(ICLTokens.typography.bodyDefaultB)
                    .copy(
                        fontWeight = FontWeight.Bold,
                        color = if (attributeValue.isAvailable())
                            ICLTokens.colors.colorTextPrimary
                        else
                            ICLTokens.colors.colorTextDisabled
                    ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .melvovanId("product_card_origin_price")
            )
        } else {
            // Reached only when both prices are non-null and differ, so both smart-cast to
            // non-null here. For example, list "100" and discount "80" shows "80" in the item's
            // discount color, then "100" crossed out.
            CartText(
                text = discountPrice,
                autoSize = defaultAutoTextSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = withoutLineHeight(ICLTokens.typography.bodyDefaultB)
                    .copy(
                        color = if (attributeValue.isAvailable())
                            attributeValue.getDiscountTextColor()
                        else
                            ICLTokens.colors.colorTextDisabled
                    ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .melvovanId("product_card_total_price")
            )
            // The list price is drawn smaller, in secondary or disabled color, with a line through
            // it to mark it as the pre-discount amount.
            CartText(
                text = listPrice,
                autoSize = tinyAutoTextSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = if (attributeValue.isAvailable())
                    ICLTokens.colors.colorTextSecondary
                else
                    ICLTokens.colors.colorTextDisabled,
                style = withoutLineHeight(ICLTokens.typography.bodyTiny)
                    .copy(
                        textDecoration = TextDecoration.LineThrough
                    ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .melvovanId("product_card_origin_price")
            )
        }
    }
}
