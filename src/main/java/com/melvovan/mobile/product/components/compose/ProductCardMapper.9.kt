package com.melvovan.mobile.product.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.product.ProductSoldMessage
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.product.LabelForASProduct
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.mobile.product.R

@Composable
fun IntermediatePageProductVerticalCard(
    modifier: Modifier,
    size: ImageSize? = ImageSize.Large,
    state: ICLState? = ICLState.DEFAULT,
    price: Int? = null,
    priceType: Int? = null,
    priceLabel: String? = null,
    subPrice: String? = null,
    discount: Double? = null,
    isOnSale: Boolean? = null,
    promotionText: String? = null,
    title: String? = null,
    soldMessage: String? = null,
    imageUrl: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    isUnavailable: Boolean? = null,
    flagText: String? = null,
    flagColor: Color? = null,
    flagTextColor: Color? = null,
    content: @Composable (ColumnScope.() -> Unit)? = null,
    onImageClick: (@Composable () -> Unit)? = null,
    onAddToCartClick: (() -> Unit)? = null,
    isAsProduct: Boolean = false,
    showPrice: Boolean = false,
    isAddedToCart: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, a placeholder flag is always drawn with empty text. Otherwise the flag
        // appears only when the text is non-blank and both colors are set, and no padding is taken
        // when it is absent.
        if (state == ICLState.LOADING) {
            ICLFlag(
                modifier = Modifier.padding(bottom = 8.dp),
                state = ICLState.LOADING,
                text = "",
            )
        } else if (flagText?.isNotBlank() == true && flagColor != null && flagTextColor != null) {
            ICLFlag(
                modifier = Modifier.padding(bottom = 8.dp),
                state = state,
                text = flagText,
                backgroundColor = flagColor,
                textColor = flagTextColor
            )
        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // In dark mode the image gets no click handler, so onImageClick is dropped.
            ICLImage(
                url = imageUrl.orEmpty(),
                size = size,
                state = state,
                onClick = if (Config.isDarkMode.value) null else onImageClick
            )

            // The cart control is skipped only when isUnavailable is exactly true, so null counts
            // as available. It is also skipped when there is no click handler.
            if (isUnavailable != true && onAddToCartClick != null) {
                // Once added, a non-clickable success icon replaces the button, so it cannot be
                // tapped twice.
                if (isAddedToCart == false) {
                    ICLIconButton(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .id("iCLAddToCartButton"),
                        iconResource = painterResource(R.drawable.ic_component_cart),
                        loading = state == ICLState.LOADING,
                        colors = ICLButtonColors.filledAtcColors,
                        onClick = onAddToCartClick
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_add_to_cart_success),
                        modifier = Modifier
                            .scale(1.2f)
                            .align(Alignment.BottomEnd)
                            .padding(start = 4.dp),
                        tint = Color.Unspecified,
                        contentDescription = null
                    )
                }
            }
        }

        ProductTitle(modifier = Modifier.padding(top = 8.dp), title = title.orEmpty(), state = state)

        // Loading shows the rating bar placeholder even when reviewCount is 0.
        if (reviewCount > 0 || state == ICLState.LOADING) {
            ICLRatingBar(
                modifier = Modifier.padding(top = 8.dp),
                state = state,
                count = reviewCount.toString(),
                scale = ButtonScale.SMALL,
                rating = rating.toFloat()
            )
        } else {
            // With no reviews, this holds 8dp plus 20dp of space in place of the rating bar, so
            // the sold message and price keep a fixed offset below the title.
            Spacer(modifier = Modifier
                .padding(top = 8.dp)
                .height(20.dp))
        }

        ProductSoldMessage(
            modifier = Modifier.padding(top = 4.dp),
            text = soldMessage.orEmpty()
        )
        // Price is off by default because showPrice defaults to false.
        if (showPrice) {
            // A priceType of exactly 2 marks the price as B2B, and null or any other value does
            // not.
            Price(
                modifier = Modifier.padding(top = 12.dp),
                state = state,
                prices = price,
                isOnSale = isOnSale,
                isB2BPrice = priceType != null && priceType == 2,
                priceLabel = priceLabel,
                subPrices = subPrice,
                discounts = discount,
                promotionText = promotionText,
                isUnavailable = isUnavailable
            )
        }
        if (isAsProduct) {
            LabelForASProduct()
        }
        // Extra content goes last in the column, below the price and the AS label.
        content?.invoke(this)
    }
}
