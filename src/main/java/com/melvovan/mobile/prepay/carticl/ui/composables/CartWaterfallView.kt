/*
 * Builds a vertical product card for the cart. From top to bottom it shows an optional flag, a
 * centred image with an add-to-cart button over it, the title, a rating bar, the price block and
 * any extra content from the caller. Each input is optional, and each section decides from its own
 * inputs whether to render and how. The shared state is passed to the flag, rating bar and price
 * so that they can show a loading look.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.fontSize16
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R

/**
 * The caller's modifier goes only on the outer Column. Every child starts from a fresh Modifier,
 * so sizing from outside never reaches the inner pieces.
 */
@Composable
fun ProductCard(
    modifier: Modifier,
    state: ICLState = ICLState.DEFAULT,
    flagType: Int? = null,
    subscribeType: Int? = null,
    listPrice: String? = null,
    salePrice: String? = null,
    price: Double? = null,
    isOnSale: Boolean? = null,
    promotion: String? = null,
    title: String? = null,
    imageUrl: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    addToCartEnabled: Boolean = false,
    soldOut: Boolean? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    onAddToCart: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // 1 = special flag, 2 = trial product flag
        when(flagType){
            // A null flagType or any value other than 1 or 2 falls to the empty branch. No flag is
            // drawn and its 8dp bottom padding is not added.
            1, 2 -> {
                ICLFlag(
                    modifier = Modifier.padding(bottom = 8.dp),
                    state = state,
                    type = if(flagType == 1) FlagType.Special else FlagType.TryIt,
                    text = stringResource(if(flagType == 1) R.string.ids_lbl_flag_special else R.string.ids_lbl_flag_trial_product)
                )
            }
            else -> {}
        }
        // The Box fills the card's width and centres the 96dp image. The button aligned to
        // BottomEnd therefore sits at the card's right edge, not at the image's corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ){
            ImageComponent(
                modifier = Modifier.size(96.dp),
                imageUrl = imageUrl.orEmpty(),
            )
            // The button appears when soldOut is false or null and a callback exists. For example,
            // soldOut = null with a callback shows it, while soldOut = true hides it.
            // addToCartEnabled only switches an already shown button between enabled and disabled.
            if (soldOut != true && onAddToCart != null) {
                ICLAddToCart(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.BottomEnd),
                    contentDescription = "iCLAddToCartButton",
                    contentPadding = PaddingValues(MelvovanTheme.measures.spacingXs),
                    enabled = addToCartEnabled,
                    onClick = onAddToCart
                )
            }
        }
        // A null title becomes empty text but still keeps its 12dp top padding. Long titles are
        // cut to three lines with an ellipsis.
        ICLText(modifier = Modifier
            .padding(top = 12.dp)
            .id("iCLProductTitle"),
            text = title.orEmpty(),
            textStyle = TextStyle(
                fontWeight = FontWeight.W400,
                fontSize = fontSize16,
                lineHeight = 24.sp,
                color = ICLTokens.colors.colorTextPrimary,
            ),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis
        )

        // With reviewCount = 0 the bar is hidden unless the state is LOADING. The review count is
        // passed as a string and the Double rating is narrowed to Float.
        if(reviewCount > 0 || state == ICLState.LOADING){
            ICLRatingBar(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(min = 20.dp),
                state = state,
                starCount = reviewCount.toString(),
                rating = rating.toFloat(),
                scale = ButtonScale.SMALL
            )
        }

        // The sale price is Price's discount price and the promotion its auto-ship message; the
        // raw flagType is passed on as the discount type.
        Price(
            modifier = Modifier
                .padding(top = 12.dp)
                .heightIn(min = 24.dp),
            state = state,
            discountPrice = salePrice,
            listPrice = listPrice,
            discountType = flagType,
            autoShipMessage = promotion,
            isOutOfStock = soldOut
        )

        // Extra content runs with the Column as its receiver, so the caller can use ColumnScope
        // modifiers. It is always placed after the price.
        content?.invoke(this)
    }
}
