/*
 * Builds a vertical product card from top to bottom: an optional flag, an image area with a
 * highlight overlay and an add-to-cart button, the title, the rating, a sold message, the price,
 * and any extra content from the caller. Each section except the flag and the sold message can be
 * replaced by a caller-supplied composable slot. If no slot is given, a default component is built
 * from the plain parameters. The state value is passed to the flag, title, rating, price and slot
 * lambdas. A LOADING card therefore reaches every section that takes it.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.LabelForASProduct
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.product.ProductSoldMessage
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.state.ICLState.DEFAULT
import com.melvovan.android.compose.ui.state.ICLState.LOADING
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.addToCart
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.ICLAddToCart
import com.melvovan.mobile.prepay.carticl.ui.composables.ImageComponent

/**
 * A composable that represents a product card view.
 * @param modifier Modifier to be applied to the card.
 * @param state The state of the card, defaults to ICLState.DEFAULT.
 * @param quantity The quantity of the product.
 * @param priceType The type of the price.
 * @param price The price of the product.
 * @param listPrice The list price of the product.
 * @param unitPrice The unit price of the product.
 * @param soldMessage The message to be displayed below the rating, indicating the sold status.
 * @param imageUrl The URL of the product image.
 * @param reviewCount The number of reviews for the product.
 * @param rating The average rating of the product.
 * @param isHighlighted Whether the product card should be highlighted.
 */
@Composable
fun CartProductCard(
    modifier: Modifier,
    state: ICLState? = DEFAULT,
    quantity: Int? = null,
    priceType: Int? = null,
    price: String? = null,
    listPrice: String? = null,
    unitPrice: Double? = null,
    isOnSale: Boolean? = null,
    subtitle: String? = null,
    title: String? = null,
    soldMessage: String? = null,
    imageUrl: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    isSoldOut: Boolean? = null,
    flagText: String? = null,
    flagBackground: Color? = null,
    flagTextColor: Color? = null,
    isHighlighted: Boolean = false,
    isAddToCartEnabled: Boolean = false,
    extraContent: (@Composable ColumnScope.() -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
    titleContent: (@Composable (ICLState?, String) -> Unit)? = null,
    ratingContent: (@Composable (ICLState?, Int, Float) -> Unit)? = null,
    priceContent: (@Composable (ICLState?) -> Unit)? = null,
    onAddToCart: (() -> Unit)? = null,
    isAsProduct: Boolean = false
) {
    // The caller's modifier is applied only to this outer Column. The child sections are laid out
    // in the order written, so moving a block changes the card's vertical order.
    Column(
        modifier = modifier,
    ) {
        // While loading, the flag placeholder is drawn with empty text even if no flag data was
        // given. The flag colors are ignored in this case.
        if (state == LOADING) {
            // show skeleton for flag if in loading state
            ICLFlag(
                modifier = Modifier.padding(bottom = 8.dp),
                state = LOADING,
                text = ""
            )
        } else {
            // A flag appears only when the text is non-blank and both colors are present. If any
            // one is missing, the flag and its 8.dp bottom padding are dropped, so the card
            // becomes shorter.
            if (!flagText.isNullOrBlank() && flagBackground != null && flagTextColor != null) {
                ICLFlag(
                    modifier = Modifier.padding(bottom = 8.dp),
                    state = state,
                    text = flagText,
                    backgroundColor = flagBackground,
                    textColor = flagTextColor
                )
            }
        }
        // The Box stacks its children in call order, with later children drawn on top. The image
        // comes first, then the ImageComponent overlay, then the add-to-cart button pinned to the
        // bottom-end corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // A custom imageContent replaces only the AsyncImage. ImageComponent and the
            // add-to-cart button are still drawn over it.
            if (imageContent != null) {
                imageContent()
            } else {
                // The same skeleton color is shown while loading and on failure. The content
                // description falls back to the URL when title is null, and becomes null when both
                // are null.
                AsyncImage(
                    model = imageUrl,
                    placeholder = ColorPainter(colorResource(R.color.ColorSkeleton)),
                    error = ColorPainter(colorResource(R.color.ColorSkeleton)),
                    contentDescription = title ?: imageUrl,
                    modifier = Modifier
                        .size(96.dp)
                        .clip(roundedCorners6)
                        .background(Color.White, shape = roundedCorners6)
                        .padding(4.dp)
                        .id("iCLProductImage")
                )
            }
            // The tag must match the id string set on the AsyncImage above. Both are
            // "iCLProductImage".
            ImageComponent(
                modifier = Modifier.size(96.dp),
                tag = "iCLProductImage",
                highlighted = isHighlighted,
                imageUrl = imageUrl,
            )
            // The button is shown when isSoldOut is false or null and a callback exists. Whether
            // it is enabled is controlled separately by isAddToCartEnabled, which defaults to
            // false. So passing only onAddToCart shows a disabled button.
            if (isSoldOut != true && onAddToCart != null) {
                ICLAddToCart(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(40.dp),
                    icon = MelvovanIcons.Shopping.addToCart,
                    contentDescription = "iCLAddToCartButton",
                    contentPadding = PaddingValues(MelvovanTheme.measures.spacingXs),
                    enabled = isAddToCartEnabled,
                    onClick = onAddToCart
                )
            }
        }
        // A null title becomes an empty string on both paths, so slots never receive null.
        if (titleContent != null) {
            titleContent(state, title ?: "")
        } else {
            ProductTitle(
                modifier = Modifier.padding(top = 12.dp),
                state = state,
                title = title ?: ""
            )
        }
        // A custom ratingContent always receives the values, even zero reviews. Hiding or
        // reserving space is then up to the slot.
        if (ratingContent != null) {
            ratingContent(state, reviewCount, rating.toFloat())
        } else {
            // For example, reviewCount 0 with DEFAULT state takes the else branch, and the 20.dp
            // spacer keeps cards the same height. With LOADING, the bar is drawn even for 0
            // reviews.
            if (reviewCount > 0 || state == LOADING) {
                ICLRatingBar(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .heightIn(min = 20.dp),
                    state = state,
                    reviewCount = reviewCount.toString(),
                    rating = rating.toFloat(),
                    scale = ButtonScale.SMALL
                )
            } else {
                // show empty space to preserve vertical space
                Spacer(modifier = Modifier
                        .padding(top = 8.dp)
                        .height(20.dp))
            }
        }
        // The sold message is always composed, with an empty string when soldMessage is null. Only
        // the ProductSoldMessage code decides what an empty message shows.
        ProductSoldMessage(
            modifier = Modifier.padding(top = 4.dp),
            message = soldMessage ?: ""
        )

        // A custom priceContent replaces both the Price block and the AS product label below it.
        if (priceContent != null) {
            priceContent(state)
        } else {
            // isTwoPriceType is true only when priceType equals 2. For example, 1 or null gives
            // false.
            Price(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .heightIn(min = 24.dp),
                state = state,
                quantity = quantity,
                isOnSale = isOnSale,
                isTwoPriceType = priceType != null && priceType == 2,
                price = price,
                listPrice = listPrice,
                unitPrice = unitPrice,
                subtitle = subtitle,
                soldOut = isSoldOut
            )

            // The label is drawn only on the default price path, directly under the price.
            if (isAsProduct) {
                LabelForASProduct()
            }
        }

        // extraContent runs last in the Column's scope, so it appears below the price and can use
        // ColumnScope modifiers.
        extraContent?.invoke(this)
    }
}
