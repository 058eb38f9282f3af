package com.melvovan.mobile.product.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.product.ProductSoldMessage
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.ICLFlagType
import com.melvovan.mobile.product.pdp.compose.ICLHerbFlag

@Composable
fun ProductHorizontalCardForPLP(
    modifier: Modifier,
    size: ImageSize = ImageSize.Small,
    state: ICLState = ICLState.DEFAULT,
    price: Int? = null,
    priceType: Int? = null,
    pricePrefix: String? = null,
    priceSuffix: String? = null,
    priceValue: Double? = null,
    isMember: Boolean? = null,
    currency: String? = null,
    title: String? = null,
    imageUrl: String? = null,
    soldMessage: String? = null,
    rating: Int = 0,
    ratingValue: Double = 0.0,
    isHidden: Boolean? = null,
    flagText: String? = null,
    flagBackground: Color? = null,
    flagTextColor: Color? = null,
    extraContent: (@Composable ColumnScope.() -> Unit)? = null,
    imageOverlay: (@Composable (() -> Unit))? = null,
    showLabel: Boolean = false,
    labelText: String? = null,
    onAddToCart: (() -> Unit)? = null,
    showPrice: Boolean = true,
    showFlag: Boolean = false
) {
    // The image keeps its own size, and the weighted column takes the rest of the width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // LEFT SIDE: Product image
        ICLImage(
            url = imageUrl.orEmpty(),
            size = size,
            state = state,
            imageOverlay = imageOverlay
        )

        // RIGHT SIDE: Column with title, rating, price row, and extra content
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Show flag: ICLHerbFlag when showFlag is set, otherwise ICLFlag
            if (showFlag) {
                // Only the two colors are passed here; flagText is unused in this branch, and
                // either color may be null.
                ICLHerbFlag(
                    sectionType = ICLFlagType.OnlyFlagOnPLP,
                    backgroundColor = flagBackground,
                    textColor = flagTextColor
                )
                // Gives the same 8.dp gap below as the padding on ICLFlag.
                Spacer(modifier = Modifier.padding(bottom = 8.dp))
            } else {
                when {
                    // Loading comes first, so a placeholder flag shows even when no flag data is
                    // given.
                    state == ICLState.LOADING -> {
                        ICLFlag(
                            modifier = Modifier.padding(bottom = 8.dp),
                            state = ICLState.LOADING,
                            title = ""
                        )
                    }

                    // A custom flag appears only when the text is non-blank and both colors are
                    // set; if any is missing and the card isn't loading, no flag or gap is drawn.
                    !flagText.isNullOrBlank() && flagBackground != null && flagTextColor != null -> {
                        ICLFlag(
                            modifier = Modifier.padding(bottom = 8.dp),
                            state = state,
                            title = flagText,
                            backgroundColor = flagBackground,
                            textColor = flagTextColor
                        )
                    }
                }
            }

            // Product title
            ProductTitle(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                title = title.orEmpty(),
            )

            // Rating
            if (!(rating <= 0 && state != ICLState.LOADING)) {
                // Shown when rating is above zero, or while loading so the placeholder keeps its
                // space. Rating goes in as the count text and ratingValue as the filled amount.
                ICLRatingBar(
                    modifier = Modifier.padding(top = 8.dp),
                    state = state,
                    price = rating.toString(),
                    scale = ButtonScale.SMALL,
                    value = ratingValue.toFloat(),
                )
            }

            // Sold message
            ProductSoldMessage(
                modifier = Modifier.padding(top = 4.dp),
                message = soldMessage.orEmpty()
            )
            // Price row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (showPrice) {
                    // Weight 1 lets the price take the free width and pushes the cart button to
                    // the end. A null isMember counts as false, and a priceType of 2 is passed on
                    // as autoship.
                    Price(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        state = state,
                        price = price,
                        isMember = isMember == true,
                        isAutoship = priceType == 2,
                        prefix = pricePrefix,
                        suffix = priceSuffix,
                        priceValue = priceValue,
                        currency = currency,
                        isHidden = isHidden
                    )
                }
                // Add to cart button
                if (isHidden != true && onAddToCart != null) {
                    // A null isHidden still shows the button; only true hides it. A missing
                    // callback also hides it.
                    ICLIconButton(
                        modifier = Modifier.id("iCLAddToCartButton"),
                        icon = painterResource(R.drawable.ic_component_cart),
                        isLoading = state == ICLState.LOADING,
                        colors = ICLButtonColors.filledAtcColors,
                        onClick = onAddToCart
                    )
                }
            }

            // Only rendered when showLabel is set
            if (showLabel) {
                PriceLabelForASProduct(
                    text = labelText,
                )
            }
            // Runs last, in this column's scope, so extra content sits under the price row and
            // label.
            extraContent?.invoke(this)
        }
    }
}
