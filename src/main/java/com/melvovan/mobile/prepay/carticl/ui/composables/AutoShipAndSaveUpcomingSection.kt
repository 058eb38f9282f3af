/*
 * Renders a cart panel for an upcoming Auto-Ship order that can be combined with the current cart,
 * built from a CombineOrderViewState. The panel has a title with a tooltip icon, a close icon, an
 * arriving-by date, a horizontal row of product images and a total price with an add-to-cart
 * button. The only state it keeps is a remembered tooltip flag. The hide and add actions go
 * straight to caller-supplied lambdas. CombineOrderProducts passes each image's position to
 * CombineOrderProductImage, which reads the quantity at that same position in
 * productDetail.detail, so the two lists are matched by index.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.model.ProductDetail
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.util.DateFormatUtil

@Composable
fun AutoShipAndSaveUpcomingSection(
    state: CombineOrderViewState?,
    onHideCombineOrder: () -> Unit,
    onAddCombineOrderToCart: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null state draws nothing, not even the spacer or tooltip. Because remember sits after this
    // return, the tooltip flag leaves the composition whenever state turns null, and it starts
    // again as false when state comes back.
    if (state == null) {
        return
    }
    val tooltipText = stringResource(id = R.string.ids_as_text_cart_combine_panel_tooltip)

    // This uses remember rather than rememberSaveable, so an open tooltip survives recomposition
    // but not recreation of the screen.
    var showTooltip by remember { mutableStateOf(false) }


    val textArrivingBy = stringResource(R.string.ids_as_txt_cart_combine_arriving_by)
    // If the formatter yields null, the placeholder below is replaced with empty text, and the
    // label shows without a date.
    val shippingDate = DateFormatUtil.formatShippingDate(state.arrivingDate)
    // The "{0}" placeholder in the resource is filled with the formatted date
    val arrivingDate = textArrivingBy.replace("{0}", shippingDate ?: "")
    // The popup exists only while the flag is true; the tooltip icon's click in the title sets it,
    // and the popup's onClose clears it.
    if (showTooltip) {
        TooltipWithoutTitlePopup(
            tipDescription = tooltipText,
            onClose = { if (showTooltip) showTooltip = false },
        )
    }

    // The top padding and the trailing spacer leave a gap above and below the white card, so it
    // stands apart from the content around it.
    Column(
        modifier = modifier.padding(top = 8.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.ColorBgWhite))
                .padding(horizontal = MelvovanTheme.measures.spacingMd, vertical = MelvovanTheme.measures.spacingSm)
                .melvovanId("combine_order_container"),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The title takes weight 1f, so it fills the remaining width and wraps, while the
            // close icon keeps its natural 36dp width at the row's end.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)
            ) {
                TailText(
                    modifier = Modifier.weight(1f).melvovanId("combine_order_title"),
                    text = stringResource(id = R.string.ids_as_text_cart_combine_panel),
                    fontWeight = FontWeight.Bold,
                    color = MelvovanTheme.colors.textPrimary,
                    style = MelvovanTheme.typography.bodyDefault,
                    tail = Tail(
                        endImageSize = 20.sp,
                        endImageColor = colorResource(R.color.ColorTextSecondary),
                        endImageIcon = R.drawable.ic_new_tooltip_default_v1,
                        endClick = {
                            showTooltip = true
                        }
                    )
                )
                // The offset nudges the icon right and up by spacing2xs to line the glyph up with
                // the card edge. Clipping comes before singleClickable, so the press feedback
                // follows the rounded corners. The padding comes after singleClickable, so the
                // drawn glyph shrinks while the whole 36dp stays tappable.
                Image(
                    painter = painterResource(id = R.drawable.ic_icl_close),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(MelvovanTheme.measures.spacing2xs, -MelvovanTheme.measures.spacing2xs)
                        .size(36.dp)
                        .clip(roundedCorners6)
                        .singleClickable(onClick = onHideCombineOrder)
                        .padding(MelvovanTheme.measures.spacing2xs)
                        .melvovanId("combine_order_close"),
                    colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextSecondary)
                )
            }
            CartText(
                modifier = Modifier
                    .padding(top = MelvovanTheme.measures.spacingXs)
                    .melvovanId("combine_order_arriving_date"),
                text = arrivingDate,
                fontSize = 12.sp,
                color = colorResource(R.color.ColorTextPrimary),
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )
            // The images for the order are shown in a horizontally scrolling row below the date.
            CombineOrderProducts(
                productDetail = state.productDetail,
                modifier = Modifier
                    .padding(top = MelvovanTheme.measures.spacingMd)
                    .melvovanId("combine_order_recyclerview")
            )
            // spacedBy with Alignment.End packs the price and the button against the right edge.
            // The price's weight(1f, false) lets it shrink without forcing it to fill the row, so
            // a long total is cut to one ellipsized line instead of pushing the button out.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MelvovanTheme.measures.spacingXs),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingMd, alignment = Alignment.End),
            ) {
                CartText(
                    modifier = Modifier.weight(1f, false),
                    text = state.priceTotal,
                    fontWeight = FontWeight.Bold,
                    color = MelvovanTheme.colors.textPrimary,
                    style = MelvovanTheme.typography.bodyDefault,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The button does nothing itself beyond calling the caller's add-to-cart lambda.
                ICLTextButton(
                    testId = melvovanId("combine_order_add_to_cart"),
                    onClick = onAddCombineOrderToCart,
                    shape = roundedCorners6,
                    colors = FilledButtonColors.atc,
                    contentPadding = PaddingValues(
                        horizontal = MelvovanTheme.measures.spacingMd,
                        vertical = MelvovanTheme.measures.spacing2xs
                    ),
                    text = stringResource(R.string.ids_as_btn_cart_combine_add_to_cart),
                )
            }
        }
        // This gap sits outside the white card, so it shows the parent's background rather than
        // white.
        Spacer(Modifier.height(MelvovanTheme.measures.spacingXs))
    }
}

/**
 * Only images are iterated; productDetail is passed whole so each item can look up its own
 * quantity.
 */
@Composable
private fun CombineOrderProducts(
    productDetail: ProductDetail,
    modifier: Modifier = Modifier

) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
    ) {
        // No key is given, so items are identified by position. The index doubles as the lookup
        // into productDetail.detail.
        itemsIndexed(productDetail.imageList) { index, image ->
            CombineOrderProductImage(
                image = image,
                index = index,
                productDetail = productDetail
            )
        }
    }

}

/**
 * One product image of the combine-order row, with the quantity of the matching request as a
 * badge in its bottom-start corner; a quantity of one shows the image only, as in the combine-order
 * list adapter.
 */
@Composable
private fun CombineOrderProductImage(
    image: String,
    index: Int,
    productDetail: ProductDetail,
) {
    // getOrNull guards against detail being shorter than imageList. For example, with three images
    // and two details, the third image gets a null qty and no badge.
    val qty = productDetail.detail.getOrNull(index)?.qty
    // The image fills the fixed 56dp box, and the badge is drawn on top of it because it comes
    // later in the Box.
    Box(modifier = Modifier.size(56.dp)) {
        ImageComponent(imageUrl = image, modifier = Modifier.fillMaxSize())
        // Only a quantity of exactly one, or a missing one, hides the badge. A qty of 3 shows "3",
        // and a qty of 0 would still show "0".
        if (qty != null && qty != 1) {
            // Modifier order matters here. The white 1dp border is drawn outermost, then a 1dp
            // gap, then a filled circle at least 20dp in each direction. The horizontal padding of
            // 5dp lets multi-digit counts widen the shape into a pill, since CircleShape rounds by
            // half the height. wrapContentHeight centres the text vertically within the 20dp
            // minimum.
            Text(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .border(1.dp, Color.White, CircleShape)
                    .padding(1.dp)
                    .sizeIn(20.dp, 20.dp)
                    .background(colorResource(R.color.ProgressColorBgBase), CircleShape)
                    .padding(horizontal = 5.dp)
                    .wrapContentHeight(),
                text = qty.toString(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }
}
