/*
 * Builds a product tile as one vertical column: an optional promo flag, a centered image with an
 * add-to-cart icon over it, the title, an optional rating bar, the price block and any trailing
 * content the caller supplies. The same ICLState goes to each child, so the whole card switches to
 * its loading look together. Nothing is kept between recompositions, so every section is chosen
 * again from the arguments on each call.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.fontSize16
import com.melvovan.mobile.prepay.R

@Composable
fun ProductCard(
    modifier: Modifier,
    state: ICLState = ICLState.DEFAULT,
    flag: Int? = null,
    variant: Int? = null,
    price: String? = null,
    listPrice: String? = null,
    priceValue: Double? = null,
    hasDiscount: Boolean? = null,
    note: String? = null,
    title: String? = null,
    imageUrl: String? = null,
    ratingCount: Int = 0,
    rating: Double = 0.0,
    hideAddToCart: Boolean? = null,
    extra: (@Composable ColumnScope.() -> Unit)? = null,
    onAddToCart: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only flag values 1 and 2 draw a flag: 1 gives the special label with FlagType.Special,
        // and 2 gives the trial label with FlagType.TryIt. Null or any other number draws no flag,
        // but the same value still reaches Price as discountType.
        if (flag == 1 || flag == 2) {
            ICLFlag(
                Modifier.padding(bottom = 8.dp),
                state,
                text = if (flag == 1) stringResource(R.string.ids_lbl_flag_special) else stringResource(R.string.ids_lbl_flag_trial_product),
                type = if (flag == 1) FlagType.Special else FlagType.TryIt
            )
        }
        // The Box layers the icon button over the image, so the button can be pinned to the
        // image's bottom-end corner instead of taking a row of its own.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // A null imageUrl is passed on as an empty string, because ICLImage takes a non-null
            // URL.
            ICLImage(
                imageUrl = imageUrl.orEmpty(),
                size = ImageSize.Large,
                state = state
            )
            // The button appears only when hideAddToCart is false or null and a handler is given.
            // For example, hideAddToCart = true hides it even if onAddToCart is set.
            if (hideAddToCart != true && onAddToCart != null) {
                ICLIconButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd),
                    res = painterResource(R.drawable.ic_component_cart),
                    testId = "iCLAddToCartButton",
                    colors = ICLButtonColors.filledAtcColors,
                    onClick = onAddToCart,
                )
            }
        }
        // The title is cut to three lines with an ellipsis. A null title becomes empty text, so
        // the top padding and the title slot stay in place.
        ICLText(
            modifier = Modifier
                .padding(top = 12.dp)
                .id("iCLProductTitle"),
            text = title.orEmpty(),
            textStyle = TextStyle(
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = fontSize16,
                fontWeight = FontWeight(400),
                lineHeight = 24.sp,
            ),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            )
        // The bar shows when there is at least one rating, or while loading so a placeholder holds
        // the space. For example, ratingCount 0 in DEFAULT hides it, while ratingCount 12 shows
        // "12" as starCount, with rating converted to Float.
        if (ratingCount > 0 || state == ICLState.LOADING) {
            ICLRatingBar(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(min = 20.dp),
                state = state,
                starCount = ratingCount.toString(),
                scale = ButtonScale.SMALL,
                rating = rating.toFloat()
            )
        }
        // The price string is Price's discount price and note its auto-ship message; Price itself
        // works out whether the pair shows as a discount.
        Price(
            modifier = Modifier
                .padding(top = 12.dp)
                .heightIn(min = 24.dp),
            state = state,
            discountType = flag,
            discountPrice = price,
            listPrice = listPrice,
            autoShipMessage = note
            )
        // extra runs in the Column's scope, so its content is placed last, below the price, and
        // follows the column's start alignment.
        extra?.invoke(this)
    }
}
