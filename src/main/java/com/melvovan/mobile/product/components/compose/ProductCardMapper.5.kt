package com.melvovan.mobile.product.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.ButtonScale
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
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.mobile.content.plp.model.ProductFlags
import com.melvovan.mobile.product.R

/**
 * @param asLabel: Label shown below the price when [showLabel] is true
 * */
@Composable
fun ProductVerticalCardForPLP(
    modifier: Modifier,
    size: ImageSize = ImageSize.Large,
    state: ICLState = ICLState.DEFAULT,
    price: Int? = null,
    priceType: Int? = null,
    originalPrice: String? = null,
    priceNote: String? = null,
    discount: Double? = null,
    isNew: Boolean? = null,
    badge:String? = null,
    productTitle: String? = null,
    soldMessage: String? = null,
    imageUrl: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    soldOut: Boolean? = null,
    flagLabel: String? = null,
    flagColor: Color? = null,
    flagTextColor: Color? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    imageSlot: (@Composable () -> Unit)? = null,
    onAddToCartClick: (() -> Unit)? = null,
    showLabel:Boolean = false,
    asLabel:String? = null,
    showPrice:Boolean = false,
    flags: ProductFlags
) {

    val isDarkMode = Config.isDarkMode().value
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Generate Flag on State
        GenerateProductFlag(state, flagLabel, flagColor, flagTextColor, flags = flags)
        // Padding on an empty Spacer gives an 8dp gap between the flag and the image.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // In dark mode imageSlot is never passed, so its overlay is dropped. A null imageUrl
            // is passed as an empty string.
            ICLImage(
                state = state,
                imageUrl = imageUrl ?: "",
                imageSize = size,
                showActiveProductState = if (isDarkMode) null else imageSlot
            )

            (soldOut != true).and(onAddToCartClick != null).let {
                // The cart button shows only when a click handler is given and the item is not
                // sold out. A null soldOut counts as not sold out.
                if (it) {
                    ICLIconButton(
                        iCLButtonColors = ICLButtonColors.filledAtcColors,
                        onLeadingIconClick = onAddToCartClick,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(40.dp)
                            .id("iCLAddToCartButton"),
                        loading = state == ICLState.LOADING,
                        leadingIcon = painterResource(R.drawable.ic_component_cart),
                    )
                }
            }
        }
        // A null title is passed as an empty string so the title row keeps its place.
        ProductTitle(
            modifier = Modifier.padding(top = 8.dp),
            state = state,
            productTitle = productTitle ?: ""
        )
        // Without reviews, a 20dp spacer keeps the card as tall as cards that show a rating. While
        // loading, the rating bar is drawn even at zero reviews.
        if (reviewCount <= 0 && state != ICLState.LOADING) Spacer(modifier = Modifier
            .padding(top = 8.dp)
            .height(20.dp)) else ICLRatingBar(
            modifier = Modifier.padding(top = 8.dp),
            rating = rating.toFloat(),
            state = state,
            scale = ButtonScale.SMALL,
            rateCount = reviewCount.toString(),
        )
        ProductSoldMessage(
            modifier = Modifier.padding(top = 4.dp),
            soldMessage = soldMessage ?: ""
        )
        if (showPrice)
            // Bulk pricing is on only when priceType is exactly 2. A null priceType turns it off.
            Price(
                modifier = Modifier.padding(top = 12.dp),
                price = price,
                originalPrice = originalPrice,
                priceNote = priceNote,
                state = state,
                discount = discount,
                isNew = isNew,
                soldOut = soldOut,
                isBulkPriceEnable = priceType?.let { it == 2 } ?: false,
                badge = badge
            )
        // asLabel is passed on as given, even when null.
        if (showLabel) PriceLabelForASProduct(asLabel)
        // Caller content runs last in the column, so it always sits below the price and label.
        content?.invoke(this)
    }
}
