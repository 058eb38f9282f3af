/*
 * Builds product tiles in two shapes: a stacked card with the image above the text, and a row with
 * the image beside the text. Each public entry point first checks for the loading state, then adds
 * the outer layout id, clip and click handling, and passes all data to a private layout function.
 * Both layouts reuse the same pieces. Flag picks one badge, ICLImage shows the picture, and
 * AddToCartButton appears only when a callback exists and stock allows. percentageMessage turns a
 * raw percentage into the discount label passed to Price. Missing strings become empty and missing
 * padding becomes 16dp before anything is drawn.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.ICLSolidIconButton
import com.melvovan.android.compose.ui.button.IconButtonType
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.black
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.roundedCorners8
import kotlin.math.roundToInt

/**
 * Draws the stacked product card. In the LOADING state only the image size, state and padding
 * reach the layout, so every field shows as its placeholder, and the caller's modifier goes on an
 * outer Box with no clip or click handling. In any other state the caller's modifier gets a layout
 * id, the given shape as clip and a click handler, and all data passes through. The click handler
 * is attached even when onClick is null; a tap then does nothing.
 */
@Composable
@Deprecated("Deprecated", ReplaceWith(
    expression = "ProductVerticalCard(modifier = modifier,\n" +
        "imageSize = imageSize,\n" +
        "state = state,\n" +
        "discountType = discountType,\n" +
        "discountDisplayType = discountDisplayType,\n" +
        "listPrice = listPrice,\n" +
        "discountPrice = discountPrice,\n" +
        "percentage = percentage,\n" +
        "isInCartDiscount = isInCartDiscount,\n" +
        "discountMessage = discountMessage,\n" +
        "displayName = displayName,\n" +
        "imageUrl = imageUrl,\n" +
        "ratingCount = ratingCount,\n" +
        "rating = rating,\n" +
        "isOutOfStock = isOutOfStock,\n" +
        "isPurchased = isPurchased,\n" +
        "flagName = flagName,\n" +
        "flagColor = flagColor,\n" +
        "flagNameColor = flagNameColor,\n" +
        "additionalContent = additionalContent,\n" +
        "onAddToCartOnClick = onAddToCartOnClick)",
    imports = ["com.melvovan.android.compose.ui.product"])
)
fun ProductCard(modifier: Modifier = Modifier,
                imageSize: ImageSize = ImageSize.Large,
                productCardShape: Shape = roundedCorners8,
                state: ICLState = ICLState.DEFAULT,
                discountType: Int? = null,
                discountDisplayType: Int? = null,
                listPrice:String? = null,
                discountPrice:String? = null,
                percentage:Double? = null,
                isInCartDiscount:Boolean? = null,
                discountMessage:String? = null,
                displayName:String? = null,
                imageUrl:String? = null,
                ratingCount: Int = 0,
                rating: Double = 0.0,
                isOutOfStock: Boolean? = null,
                isPurchased: Boolean? = null,
                flagName: String? = null,
                flagColor: Color?= null,
                flagNameColor: Color?= null,
                contentPaddingValues: PaddingValues? = null,
                columnContent: @Composable (ColumnScope.() -> Unit)? = null,
                boxContent: @Composable (BoxScope.() -> Unit)? = null,
                onAddToCartOnClick: (() -> Unit)? = null,
                onClick: (() -> Unit)? = null) {
    // The loading check comes first, so a skeleton card has no click handler and ignores any
    // product data passed in.
    if(state == ICLState.LOADING) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // A plain Modifier is used here: the caller's size and placement modifiers stay on the
            // wrapping Box, not on the content.
            ProductCardContent(Modifier,
                imageSize,
                state,
                contentPaddingValues = contentPaddingValues ?: PaddingValues(16.dp))
        }
    } else {
        // Clip comes before clickable, so the press indication is drawn inside productCardShape
        // rather than over the rectangular bounds.
        val cardModifier = modifier.layoutId(tag = "ICLProductCard").clip(productCardShape).clickable {
            onClick?.invoke()
        }
        ProductCardContent(modifier = cardModifier,
            size = imageSize,
            state = state,
            discountType = discountType,
            discountDisplayType = discountDisplayType,
            listPrice = listPrice,
            discountPrice = discountPrice,
            percentage = percentage,
            isInCartDiscount = isInCartDiscount,
            discountMessage = discountMessage,
            displayName = displayName,
            imageUrl = imageUrl,
            ratingCount = ratingCount,
            rating = rating,
            isOutOfStock = isOutOfStock,
            isPurchased = isPurchased,
            flagName = flagName,
            flagColor = flagColor,
            flagNameColor = flagNameColor,
            contentPaddingValues = contentPaddingValues ?: PaddingValues(16.dp),
            columnContent = columnContent,
            boxContent = boxContent,
            onAddToCartOnClick = onAddToCartOnClick)
    }
}

/**
 * Draws the row-shaped card, with a small image by default. Unlike ProductCard it applies no clip
 * shape. In the LOADING state it forwards contentPaddingValues unchanged, leaving the 16dp
 * fallback to ProductVerticalListCardContent.
 */
@Composable
@Deprecated("Deprecated", ReplaceWith(
    expression = "ProductHorizontalCard(modifier = modifier,\n" +
        "imageSize = imageSize,\n" +
        "state = state,\n" +
        "discountType = discountType,\n" +
        "discountDisplayType = discountDisplayType,\n" +
        "listPrice = listPrice,\n" +
        "discountPrice = discountPrice,\n" +
        "percentage = percentage,\n" +
        "isInCartDiscount = isInCartDiscount,\n" +
        "discountMessage = discountMessage,\n" +
        "displayName = displayName,\n" +
        "imageUrl = imageUrl,\n" +
        "ratingCount = ratingCount,\n" +
        "rating = rating,\n" +
        "isOutOfStock = isOutOfStock,\n" +
        "isPurchased = isPurchased,\n" +
        "flagName = flagName,\n" +
        "flagColor = flagColor,\n" +
        "flagNameColor = flagNameColor,\n" +
        "additionalContent = additionalContent,\n" +
        "onAddToCartOnClick = onAddToCartOnClick)",
    imports = ["com.melvovan.android.compose.ui.product"])
)
fun ProductVerticalListCard(modifier: Modifier = Modifier,
                            state: ICLState = ICLState.DEFAULT,
                            imageSize: ImageSize = ImageSize.Small,
                            discountType: Int? = null,
                            discountDisplayType: Int? = null,
                            listPrice:String? = null,
                            discountPrice:String? = null,
                            percentage:Double? = null,
                            isInCartDiscount:Boolean? = null,
                            discountMessage:String? = null,
                            displayName:String? = null,
                            imageUrl:String? = null,
                            ratingCount: Int = 0,
                            rating: Double = 0.0,
                            isOutOfStock: Boolean? = null,
                            isPurchased: Boolean? = null,
                            flagName: String? = null,
                            flagColor: Color?= null,
                            flagNameColor: Color?= null,
                            contentPaddingValues: PaddingValues? = null,
                            content: @Composable (ColumnScope.() -> Unit)? = null,
                            onAddToCartOnClick: (() -> Unit)? = null,
                            onClick: (() -> Unit)? = null) {
    if(state == ICLState.LOADING) {
        ProductVerticalListCardContent(modifier = modifier,
            state = state,
            size = imageSize,
            contentPaddingValues = contentPaddingValues)
    } else {
        // The arguments after the modifier are positional and must stay in the exact order of
        // ProductVerticalListCardContent's parameters. Several neighbours share a type (listPrice,
        // discountPrice and discountMessage are all String?), so reordering that signature would
        // swap values without a compile error.
        ProductVerticalListCardContent(modifier = modifier.layoutId(tag = "ICLProductCard")
            .clickable {
                onClick?.invoke()
            }, state, imageSize, discountType, discountDisplayType, listPrice, discountPrice, percentage, isInCartDiscount, discountMessage,
            displayName,
            imageUrl,
            ratingCount,
            rating,
            isOutOfStock,
            isPurchased,
            flagName,
            flagColor,
            flagNameColor,
            contentPaddingValues,
            content,
            onAddToCartOnClick)
    }
}

/**
 * Lays out the stacked card: flag, image with the cart button over it, title, rating row, price,
 * then optional caller content. The outer Box lets boxContent be placed over the whole card,
 * outside the Column's padding.
 */
@Composable
private fun ProductCardContent(modifier: Modifier = Modifier,
                               size: ImageSize = ImageSize.Large,
                               state: ICLState = ICLState.DEFAULT,
                               discountType: Int? = null,
                               discountDisplayType: Int? = null,
                               listPrice:String? = null,
                               discountPrice:String? = null,
                               percentage:Double? = null,
                               isInCartDiscount:Boolean? = null,
                               discountMessage:String? = null,
                               displayName:String? = null,
                               imageUrl:String? = null,
                               ratingCount: Int = 0,
                               rating: Double = 0.0,
                               isOutOfStock: Boolean? = null,
                               isPurchased: Boolean? = null,
                               flagName: String? = null,
                               flagColor: Color?= null,
                               flagNameColor: Color?= null,
                               contentPaddingValues: PaddingValues = PaddingValues(16.dp),
                               columnContent: @Composable (ColumnScope.() -> Unit)? = null,
                               boxContent: @Composable (BoxScope.() -> Unit)? = null,
                               onAddToCartOnClick: (() -> Unit)? = null) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.padding(contentPaddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Flag(state = state, isPurchased = isPurchased, flagName = flagName, flagColor = flagColor, flagNameColor = flagNameColor)
            // The full-width Box centres the image, and the cart button is pinned to the Box's
            // bottom-end corner. Because the button is composed after the image, it is drawn on
            // top of it.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                ICLImage(imageUrl = imageUrl ?: "", size = size, imageState = state)
                AddToCartButton(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    state = state,
                    isOutOfStock = isOutOfStock,
                    onAddToCartOnClick = onAddToCartOnClick
                )
            }
            // A null name becomes an empty string, so the title slot is still composed.
            ProductTitle(modifier = Modifier.padding(top = 8.dp), state = state, productName = displayName ?: "")
            // A card with no reviews gets a Spacer (8dp top padding plus 20dp height) instead of
            // the rating bar, which keeps vertical space reserved in that slot. During LOADING the
            // rating bar is always drawn so it can show its placeholder, even when ratingCount is
            // 0.
            if(ratingCount <= 0 && state != ICLState.LOADING) {
                Spacer(modifier = Modifier.padding(top = 8.dp).height(20.dp))
            } else {
                // The count is passed as text, so 42 becomes "42", and the Double rating is
                // narrowed to Float.
                ICLRatingBar(modifier = Modifier.padding(top = 8.dp), state = state, reviewCount = ratingCount.toString(), scale = ButtonScale.SMALL, rating = rating.toFloat())
            }
            // isExtraOnSale is true only for discountDisplayType 2; any other value, null
            // included, gives false. isInCartDiscount is forwarded here as the nullable value.
            Price(modifier = Modifier.padding(top = 12.dp),
                state = state,
                discountType = discountType,
                isInCartDiscount = isInCartDiscount,
                isExtraOnSale = discountDisplayType == 2,
                listPrice = listPrice,
                discountPrice = discountPrice,
                discountPercentage = percentageMessage(percentage),
                discountMessage = discountMessage,
                isOutOfStock = isOutOfStock)
            // Caller content is appended inside the padded Column, below the price.
            columnContent?.invoke(this)
        }
        // boxContent runs after the Column, so it draws on top of it and is aligned against the
        // unpadded card bounds.
        boxContent?.invoke(this)
    }
}

/**
 * Lays out the row card. The image sits on the left, and a text column takes the remaining width.
 * That column holds the flag, the title, an optional rating, and a price line that ends in the
 * cart button.
 */
@Composable
private fun ProductVerticalListCardContent(modifier: Modifier = Modifier,
                                           state: ICLState = ICLState.DEFAULT,
                                           size: ImageSize = ImageSize.Small,
                                           discountType: Int? = null,
                                           discountDisplayType: Int? = null,
                                           listPrice:String? = null,
                                           discountPrice:String? = null,
                                           percentage:Double? = null,
                                           isInCartDiscount:Boolean? = null,
                                           discountMessage:String? = null,
                                           displayName:String? = null,
                                           imageUrl:String? = null,
                                           ratingCount: Int = 0,
                                           rating: Double = 0.0,
                                           isOutOfStock: Boolean? = null,
                                           isPurchased: Boolean? = null,
                                           flagName: String? = null,
                                           flagColor: Color?= null,
                                           flagNameColor: Color?= null,
                                           contentPaddingValues: PaddingValues? = null,
                                           content: @Composable (ColumnScope.() -> Unit)? = null,
                                           onAddToCartOnClick: (() -> Unit)? = null) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Padding falls back to 16dp here, which also covers the LOADING path that passes null.
        Row(modifier = Modifier.fillMaxWidth().padding(contentPaddingValues ?: PaddingValues(16.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            ICLImage(imageUrl = imageUrl ?: "", size = size, imageState = state)
            // weight(1f) gives the column all the width left after the image, so long text wraps
            // instead of pushing the image out.
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Flag(state = state, isPurchased = isPurchased, flagName = flagName, flagColor = flagColor, flagNameColor = flagNameColor)
                ProductTitle(Modifier.fillMaxWidth(), state, displayName ?: "", false)
                // This layout has no spacer: without reviews the rating bar is simply left out and
                // the price line moves up.
                if(ratingCount > 0 || state == ICLState.LOADING) {
                    ICLRatingBar(modifier = Modifier.padding(top = 8.dp), state = state, reviewCount = ratingCount.toString(), scale = ButtonScale.SMALL, rating = rating.toFloat())
                }
                Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Price takes the leftover width with an 8dp end gap, so the cart button keeps
                    // its own size at the end of the row. Here a null isInCartDiscount is mapped
                    // to false, unlike ProductCardContent.
                    Price(modifier = Modifier.weight(1f).padding(end = 8.dp),
                        state = state,
                        discountType = discountType,
                        isInCartDiscount = isInCartDiscount == true,
                        isExtraOnSale = discountDisplayType == 2,
                        listPrice = listPrice,
                        discountPrice = discountPrice,
                        discountPercentage = percentageMessage(percentage),
                        discountMessage = discountMessage,
                        isOutOfStock = isOutOfStock)
                    AddToCartButton(state = state, isOutOfStock = isOutOfStock, onAddToCartOnClick = onAddToCartOnClick)
                }
                // Caller content goes at the bottom of the text column, not under the image.
                content?.invoke(this)
            }
        }
    }
}

/**
 * Shows the cart icon button only when isOutOfStock is not true (null counts as in stock) and a
 * callback is given. Otherwise nothing is composed and no space is taken.
 */
@Composable
fun AddToCartButton(modifier: Modifier = Modifier,
                    state: ICLState,
                    isOutOfStock: Boolean? = null,
                    onAddToCartOnClick: (() -> Unit)? = null) {
    if(isOutOfStock != true) {
        onAddToCartOnClick?.let {
            ICLSolidIconButton(iconResId = R.drawable.ic_component_cart,
                modifier = modifier.layoutId(tag = "ICLPlpProductCardAddToCart"),
                state = state,
                type = IconButtonType.Atc,
                scale = ButtonScale.MEDIUM,
                onClick = it)
        }
    }
}

@Composable
fun percentageMessage(percentage: Double?): String {
    return percentage?.roundToInt()?.takeIf { it > 0 }
        ?.let { stringResource(R.string.ids_txt_percent_off).replace("{0}", "$it") } ?: ""
}

/**
 * Shows at most one badge, checked in this order. A placeholder flag appears while LOADING. When
 * isPurchased is true, the buy-again flag appears, with a gray500 background and black text.
 * Otherwise a custom flag appears only when flagName has non-blank text and both colours are set.
 * If none applies, nothing is drawn, and the content below moves up by the flag's height plus its
 * 8dp padding.
 */
@Composable
fun Flag(state: ICLState,
         isPurchased: Boolean? = null,
         flagName: String? = null,
         flagColor: Color? = null,
         flagNameColor: Color? = null) {
    if(state == ICLState.LOADING) {
        ICLFlag(modifier = Modifier.layoutId(tag = "ICLProductCardFlag").padding(bottom = 8.dp),
            state = ICLState.LOADING,
            text = ""
        )
    } else if(isPurchased == true) {
        ICLFlag(modifier = Modifier.layoutId(tag = "ICLProductCardFlag").padding(bottom = 8.dp),
            state = state,
            text = stringResource(R.string.ids_app_btn_buy_again),
            backgroundColor = gray500,
            textColor = black
        )
    } else if(!flagName.isNullOrBlank() && flagColor != null && flagNameColor != null) {
        ICLFlag(modifier = Modifier.layoutId(tag = "ICLProductCardFlag").padding(bottom = 8.dp),
            state = state,
            text = flagName,
            backgroundColor = flagColor,
            textColor = flagNameColor
        )
    }
}
