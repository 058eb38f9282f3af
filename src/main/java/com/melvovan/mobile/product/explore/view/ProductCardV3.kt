/*
 * Renders a vertical product card in Compose as a single Column: optional flag, image with an
 * add-to-cart control in its bottom end corner, title, rating row, recent-activity message, price
 * and an optional label. The Product extension maps model fields into the parameter-only overload,
 * which holds no state of its own. The extension resolves the image URL, replaces missing rating
 * data with zero and parses the flag colors. The state value goes to most children, so one LOADING
 * value switches the flag, image, title, rating and price to their loading form together.
 */
package com.melvovan.mobile.product.explore.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.LoadingIcon
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.LabelForASProduct
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.product.ProductSoldMessage
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.isOutOfStock

@Composable
fun Product.ProductCardV3_Vertical(
    modifier: Modifier,
    state: ICLState,
    imageSize: ImageSize,
    onAddToCart: (() -> Unit)? = null,
    isAsProduct: Boolean,
    isAddedToCart: Boolean = false,
) {
    // The assembled image URL wins, and this.imageUrl is used only when the assembler returns
    // null. canAddToCart counts a null isOutOfStock as in stock: isASProduct true with
    // isOutOfStock null gives true, but isOutOfStock true gives false. It is derived here apart
    // from the isAsProduct argument, which only picks the overlay icon.
    ProductCardV3_Vertical(
        modifier = modifier,
        discountType = this.discountType,
        discountDisplayType = this.discountDisplayType,
        listPrice = this.listPrice,
        discountedPrice = this.discountedPrice,
        salesDiscountPercentage = this.salesDiscountPercentage,
        inCartDiscount = this.isInCartDiscount,
        name = this.displayName,
        discountMessage = this.discountMessage,
        imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
            this.partNumber,
            this.primaryImageIndex,
            ImageUtil.ImageSize.R
        ) ?: this.imageUrl,
        recentActivityMessage = this.recentActivityMessage,
        state = state,
        size = imageSize,
        ratingCount = this.ratingCount ?: 0,
        rating = this.rating ?: 0.0,
        isOutOfStock = this.isOutOfStock,
        flagText = this.productFlags?.displayName,
        flagFilledColor = this.productFlags?.flagColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
        flagFontColor = this.productFlags?.fontColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
        onAddToCart = onAddToCart,
        isAsProduct = isAsProduct,
        isAddedToCart = isAddedToCart,
        canAddToCart = this.isASProduct && this.isOutOfStock != true,
    )
}

/**
 * Every parameter except modifier has a default, so a bare call draws an empty card at
 * ImageSize.Large in the DEFAULT state with no add-to-cart control.
 */
@Composable
fun ProductCardV3_Vertical(
    modifier: Modifier,
    size: ImageSize = ImageSize.Large,
    state: ICLState = ICLState.DEFAULT,
    discountType: Int? = null,
    discountDisplayType: Int? = null,
    listPrice: String? = null,
    discountedPrice: String? = null,
    salesDiscountPercentage: Double? = null,
    inCartDiscount: Boolean? = null,
    discountMessage: String? = null,
    name: String? = null,
    recentActivityMessage: String? = null,
    imageUrl: String? = null,
    ratingCount: Int = 0,
    rating: Double = 0.0,
    isOutOfStock: Boolean? = null,
    flagText: String? = null,
    flagFilledColor: Color? = null,
    flagFontColor: Color? = null,
    showRemoveDialog: (@Composable ColumnScope.() -> Unit)? = null,
    addToCartErrorDialog: (@Composable () -> Unit)? = null,
    onAddToCart: (() -> Unit)? = null,
    canAddToCart: Boolean = false,
    isAsProduct: Boolean = false,
    isAddedToCart: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // While loading, a flag with empty text is drawn whatever the flag data, so the loading
        // layout always reserves the flag row.
        if (state == ICLState.LOADING) {
            ICLFlag(
                text = "",
                state = ICLState.LOADING,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        } else if (!flagText.isNullOrBlank() && flagFilledColor != null && flagFontColor != null) {
            ICLFlag(
                text = flagText,
                state = state,
                background = flagFilledColor,
                textColor = flagFontColor,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // A null imageUrl becomes an empty string. The error dialog slot is handed to ICLImage
            // as its content rather than drawn by this card.
            ICLImage(
                imageUrl = imageUrl ?: "",
                size = size,
                state = state,
                content = addToCartErrorDialog,
                )
            // Add-to-cart control in the bottom end corner of the image: progress, added state or the button
            if(isOutOfStock != true) {
                // The control appears only when a callback is given and isOutOfStock is not true,
                // so null stock data still shows it.
                if (onAddToCart != null) {
                    // isAddedToCart is checked before isAsProduct. While it is true, a loading
                    // icon in a 40dp circle replaces the button, so no second tap can be made.
                    if (isAddedToCart) {
                        Box(modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.BottomEnd)
                            .background(FilledButtonColors.atc.containerColor, CircleShape), contentAlignment = Alignment.Center) {
                            LoadingIcon(color = ICLTokenColors.Light.common.textWhite)
                        }
                    } else if(isAsProduct) {
                        // This is not clickable. Color.Unspecified keeps the drawable's own colors
                        // instead of tinting it.
                        Icon(painter = painterResource(id = R.drawable.ic_add_to_cart_success), contentDescription = null, modifier =Modifier
                            .size(40.dp)
                            .align(Alignment.BottomEnd)
                            .padding(start = 4.dp), tint = Color.Unspecified)
                    } else{
                        // onAddToCart is known to be non-null here from the check above, so the
                        // click calls it directly. The id gives the button a fixed identifier for
                        // lookup.
                        ICLIconButton(
                            modifier = Modifier.size(40.dp).align(Alignment.BottomEnd).id("iCLAddToCartButton"),
                            onClick = {
                                onAddToCart()
                            },
                            res = painterResource(id = R.drawable.ic_component_cart),
                            colors = ICLButtonColors.filledAtcColors,
                        )
                    }
                }
            }
        }

        ProductTitle(
            text = name ?: "",
            state = state,
            modifier = Modifier.padding(top = 8.dp)
        )
        // With no ratings outside loading, a spacer of 8dp padding plus 20dp height stands in for
        // the rating bar to keep the card height. For example, ratingCount 0 in DEFAULT gives the
        // spacer, while ratingCount 0 in LOADING still draws the bar with star count "0".
        if (ratingCount <= 0 && state != ICLState.LOADING) {
            Spacer(Modifier.padding(top = 8.dp).height(20.dp))
        } else {

            ICLRatingBar(
                starCount = ratingCount.toString(), state = state, rating = rating.toFloat(),
                scale = ButtonScale.SMALL,
                modifier = Modifier.padding(top = 8.dp)

            )
        }

        // This child gets no state, so it does not follow LOADING. A null message is passed as an
        // empty string.
        ProductSoldMessage(
            text = recentActivityMessage ?: "",

            modifier = Modifier
                .padding(top = 4.dp)
            )
        // seePriceInCart is true only when discountDisplayType is exactly 2. A null or any other
        // value gives false.
        Price(
            listPrice = listPrice,
            discountPrice = discountedPrice,
            state = state,
            discountPercentage = salesDiscountPercentage,
            saveInCart = inCartDiscount,
            seePriceInCart = discountDisplayType == 2,
            saveInCartMessage = discountMessage,
            modifier = Modifier.padding(top = 12.dp),
            discountType = discountType,
            isOutOfStock = isOutOfStock,
        )
        // The label follows canAddToCart, not isAsProduct. In the extension, the label comes from
        // the model and the overlay icon from the caller.
        if(canAddToCart) {
            LabelForASProduct()
        }
        // Invoked with the Column as receiver, so the caller's content is laid out last, below the
        // price.
        showRemoveDialog?.invoke(this)
    }
}
