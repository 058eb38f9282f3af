/*
 * Lays out product cards from nullable display values: a horizontal card with the image beside a
 * text column, and two vertical overloads that stack flag, image with add-to-cart button, title,
 * rating, sold message and price. Each card turns nulls into defaults (empty strings, an
 * ImageSize, ICLState.DEFAULT) before passing values to shared pieces such as ICLImage, ICLFlag,
 * ProductTitle, ICLRatingBar, ProductSoldMessage and Price. The same state value reaches every
 * piece, so ICLState.LOADING switches the flag, rating and cart button to their skeleton or
 * loading forms together. The caller's content slot is always drawn last, inside the card's
 * column.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.LoadingIcon
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokenColors

/**
 * Card with the image at the start and details to its right; the caller's modifier goes on the
 * outer Row only, so the card's size and padding come from the caller. price is forwarded as
 * Price's discountType, priceText as listPrice, strikePriceText as discountPrice, salePrice as
 * discountPercentage and badgeText as saveInCartMessage.
 */
@Composable
fun ProductHorizontalCard(
    modifier: Modifier,
    size: ImageSize? = ImageSize.Small,
    state: ICLState? = ICLState.DEFAULT,
    price: Int? = null,
    priceType: Int? = null,
    priceText: String? = null,
    strikePriceText: String? = null,
    salePrice: Double? = null,
    isSale: Boolean? = null,
    badgeText: String? = null,
    title: String? = null,
    imageUrl: String? = null,
    soldMessage: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    isUnavailable: Boolean? = null,
    flagText: String? = null,
    flagTextColor: Color? = null,
    flagBackgroundColor: Color? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
    showAsLabel: Boolean = false,
    onAddToCart: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // ICLImage takes non-null values, so a missing URL becomes an empty string and a null size
        // or state falls back to Small and DEFAULT; imageContent is passed through unchanged,
        // including null.
        ICLImage(
            imageUrl = imageUrl ?: "",
            size = size ?: ImageSize.Small,
            state = state ?: ICLState.DEFAULT,
            content = imageContent
        )

        // weight(1f) gives the text column all the width left after the image, so long titles wrap
        // instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f).padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Flag
            if (state == ICLState.LOADING) {
                // While loading, the flag is drawn as a skeleton with empty text whatever flagText
                // and the colours hold.
                ICLFlag(
                    modifier = Modifier.padding(bottom = 8.dp),
                    state = ICLState.LOADING,
                    text = ""
                )
            } else if (!flagText.isNullOrBlank() && flagTextColor != null && flagBackgroundColor != null) {
                // Outside loading, a flag appears only when flagText has a non-blank character and
                // both colours are given; a missing colour hides it. state is passed as is here
                // and may be null.
                ICLFlag(
                    modifier = Modifier.padding(bottom = 8.dp),
                    state = state,
                    text = flagText,
                    textColor = flagTextColor,
                    background = flagBackgroundColor,
                )
            }

            // Title
            ProductTitle(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                text = title ?: ""
            )

            // Rating or Skeleton
            if (reviewCount > 0 || state == ICLState.LOADING) {
                // Shown when there is at least one review or while loading; for example,
                // reviewCount 0 in LOADING still draws a skeleton bar with starCount "0". When
                // hidden, this card reserves no space for it, unlike the vertical cards. The
                // Double rating is converted to Float.
                ICLRatingBar(
                    modifier = Modifier.padding(top = 8.dp),
                    state = state ?: ICLState.DEFAULT,
                    starCount = reviewCount.toString(),
                    scale = ButtonScale.SMALL,
                    rating = rating.toFloat()
                )
            }

            // Always composed; a null soldMessage is sent as an empty string, so
            // ProductSoldMessage decides how blank text looks.
            ProductSoldMessage(
                modifier = Modifier.padding(top = 4.dp),
                text = soldMessage ?: ""
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Price takes the row width left by the button and keeps 8dp from it. isSale ==
                // true folds null into false, and seePriceInCart is true only when priceType is
                // exactly 2; any other value, null included, gives false.
                Price(
                    modifier = Modifier.weight(1f).padding(end = 8.dp),
                    state = state,
                    discountType = price,
                    saveInCart = isSale == true,
                    seePriceInCart = priceType == 2,
                    listPrice = priceText,
                    discountPrice = strikePriceText,
                    discountPercentage = salePrice,
                    saveInCartMessage = badgeText,
                    isOutOfStock = isUnavailable
                )
                // The button is hidden when isUnavailable is true; null counts as available. With
                // no callback no button is drawn, and Price then spans the whole row.
                if (isUnavailable != true && onAddToCart != null)
                {
                    // Fixed at 40dp and tagged "iCLAddToCartButton", the same id every
                    // ICLIconButton cart button in these cards uses; isLoading follows the LOADING
                    // state.
                    ICLIconButton(
                        modifier =
                            Modifier
                                .size(40.dp)
                                .id("iCLAddToCartButton"),
                        res = painterResource(R.drawable.ic_component_cart),
                        isLoading = (state == ICLState.LOADING),
                        colors = ICLButtonColors.filledAtcColors,
                        onClick = onAddToCart
                    )
                }
            }

            // Label for AS products
            if (showAsLabel) {
                // Drawn after the price row and before the caller's content.
                LabelForASProduct()
            }

            // Invoked with the Column's scope as receiver, so the slot can use ColumnScope
            // modifiers such as weight or align and appears below everything else.
            content?.invoke(this)
        }
    }
}

/**
 * Vertical card that can draw add-to-cart either as the standard icon button or as a plain circle
 * button. Its price mapping matches the horizontal card, except that saveInCart gets isSale
 * unchanged, so a null reaches Price as null.
 */
@Composable
fun ProductVerticalCard(
    modifier: Modifier,
    size: ImageSize? = ImageSize.Large,
    state: ICLState? = ICLState.DEFAULT,
    price: Int? = null,
    priceType: Int? = null,
    priceText: String? = null,
    strikePriceText: String? = null,
    salePrice: Double? = null,
    isSale: Boolean? = null,
    badgeText: String? = null,
    title: String? = null,
    soldMessage: String? = null,
    imageUrl: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    isUnavailable: Boolean? = null,
    flagText: String? = null,
    flagTextColor: Color? = null,
    flagBackgroundColor: Color? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
    onAddToCart: (() -> Unit)? = null,
    showAsLabel: Boolean = false,
    isCircleButton: Boolean = false
) {
    // Read during composition; when it is true the caller's imageContent is dropped and ICLImage
    // gets null content.
    val isDarkMode = Config.isDarkMode().value
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 1. Flag or Skeleton
        if (state == ICLState.LOADING) {

            // Here the flag, including its loading skeleton, sits above the image rather than in a
            // text column.
            ICLFlag(
                modifier = Modifier.padding(bottom = 8.dp),
                state = ICLState.LOADING,
                text = ""
            )
        } else if (!flagText.isNullOrBlank() && flagTextColor != null && flagBackgroundColor != null) {

            ICLFlag(
                modifier = Modifier.padding(bottom = 8.dp),
                state = state,
                text = flagText,
                textColor = flagTextColor,
                background = flagBackgroundColor,
            )
        }

        // 2. Image Container
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The full-width centring Box centres an image narrower than the card and gives the
            // cart button a bottom-end corner to align to.
            ICLImage(
                imageUrl = imageUrl ?: "",
                size = size ?: ImageSize.Large,
                state = state ?: ICLState.DEFAULT,
                content = if(isDarkMode) null else imageContent
            )

            // Same rule as the horizontal card: no button when isUnavailable is true or no
            // callback is given.
            if (isUnavailable != true && onAddToCart != null) {
                // The circle variant draws the cart icon, or a loading icon while loading, on the
                // add-to-cart container colour and invokes onAddToCart when clicked.
                if (isCircleButton) {
                    // clickable is disabled in LOADING, so taps during loading do not reach
                    // onAddToCart; this variant carries no id tag, unlike the ICLIconButton
                    // branch.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.BottomEnd)
                            .background(
                                color = FilledButtonColors.atc.containerColor,
                                shape = CircleShape
                            )
                            .clickable(enabled = state != ICLState.LOADING, onClick = onAddToCart),
                        contentAlignment = Alignment.Center
                    ) {
                        if (state == ICLState.LOADING) {
                            // The Light token set's textWhite is used for both spinner and icon
                            // whether or not dark mode is on.
                            LoadingIcon(ICLTokenColors.Light.common.textWhite)
                        } else {
                            Image(
                                painter = painterResource(R.drawable.ic_component_cart),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(ICLTokenColors.Light.common.textWhite)
                            )
                        }
                    }
                } else {
                    // Default variant, aligned to the bottom-end corner of the image box like the
                    // circle one.
                    ICLIconButton(
                        modifier =
                            Modifier
                                .size(40.dp)
                                .align(Alignment.BottomEnd)
                                .id("iCLAddToCartButton"),
                        res = painterResource(R.drawable.ic_component_cart),
                        isLoading = (state == ICLState.LOADING),
                        colors = ICLButtonColors.filledAtcColors,
                        onClick = onAddToCart
                    )
                }
            }
        }

        // 3. Title
        ProductTitle(
            modifier = Modifier.padding(top = 12.dp),
            state = state,
            text = title ?: "",
        )

        // 4. Rating or Skeleton
        if (reviewCount > 0 || state == ICLState.LOADING) {
            // The 20dp minimum height matches the Spacer in the else branch, so the sold message
            // and price start at the same offset whether or not a rating is shown.
            ICLRatingBar(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(min = 20.dp),
                state = state ?: ICLState.DEFAULT,
                starCount = reviewCount.toString(),
                scale = ButtonScale.SMALL,
                rating = rating.toFloat()
            )
        } else {
            // Block of blank space
            Spacer(Modifier.padding(top = 8.dp).height(20.dp))
        }

        ProductSoldMessage(
            modifier = Modifier.padding(top = 4.dp),
            text = soldMessage ?: ""
        )

        // 5. Price Block
        Price(
            modifier = Modifier
                .padding(top = 12.dp)
                .heightIn(min = 24.dp),
            state = state,
            discountType = price,
            saveInCart = isSale,
            seePriceInCart = priceType == 2,
            listPrice = priceText,
            discountPrice = strikePriceText,
            discountPercentage = salePrice,
            saveInCartMessage = badgeText,
            isOutOfStock = isUnavailable
        )

        // Label for AS products
        if (showAsLabel) {
            LabelForASProduct()
        }

        // Runs after the price block and optional AS label, so caller content always ends the
        // card.
        content?.invoke(this)
    }
}

/**
 * Overload where slots can replace the title, rating and price sections; it has no circle-button
 * option and no dark-mode check, so imageContent is always passed. Callers pick it by naming
 * titleContent, ratingContent or priceContent.
 */
@Composable
fun ProductVerticalCard(
    modifier: Modifier,
    size: ImageSize? = ImageSize.Large,
    state: ICLState? = ICLState.DEFAULT,
    price: Int? = null,
    priceType: Int? = null,
    priceText: String? = null,
    strikePriceText: String? = null,
    salePrice: Double? = null,
    isSale: Boolean? = null,
    badgeText: String? = null,
    title: String? = null,
    soldMessage: String? = null,
    imageUrl: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    isUnavailable: Boolean? = null,
    flagText: String? = null,
    flagTextColor: Color? = null,
    flagBackgroundColor: Color? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    titleContent: (@Composable (ICLState?, String) -> Unit)? = null,
    ratingContent: (@Composable (ICLState?, Int, Float) -> Unit)? = null,
    priceContent: (@Composable (ICLState?) -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
    onAddToCart: (() -> Unit)? = null,
    showAsLabel: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 1. Flag or Skeleton
        if (state == ICLState.LOADING) {
            ICLFlag(
                modifier = Modifier.padding(bottom = 8.dp),
                state = ICLState.LOADING,
                text = ""
            )
        } else if (!flagText.isNullOrBlank() && flagTextColor != null && flagBackgroundColor != null) {
            ICLFlag(
                modifier = Modifier.padding(bottom = 8.dp),
                state = state,
                text = flagText,
                textColor = flagTextColor,
                background = flagBackgroundColor,
            )
        }

        // 2. Image Container
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ICLImage(
                imageUrl = imageUrl ?: "",
                size = size ?: ImageSize.Large,
                state = state ?: ICLState.DEFAULT,
                content = imageContent
            )

            if (isUnavailable != true && onAddToCart != null) {
                ICLIconButton(
                    modifier =
                        Modifier
                            .align(Alignment.BottomEnd)
                            .size(40.dp)
                            .id("iCLAddToCartButton"),
                    res = painterResource(R.drawable.ic_component_cart),
                    isLoading = (state == ICLState.LOADING),
                    colors = ICLButtonColors.filledAtcColors,
                    onClick = onAddToCart
                )
            }
        }

        // 3. Title, custom or default
        if (titleContent != null) {
            // The slot gets the state and the title with null turned into an empty string; the
            // default 12dp top padding is not applied, so the slot spaces itself.
            titleContent(state, title ?: "")
        } else {
            ProductTitle(
                modifier = Modifier.padding(top = 12.dp),
                state = state,
                text = title ?: "",
            )
        }

        // 4. Rating, custom, skeleton or blank space
        if (ratingContent != null) {
            // The custom rating runs in every case, even with zero reviews outside loading, so the
            // slot itself chooses between a bar, a skeleton and blank space; rating arrives as
            // Float.
            ratingContent(state, reviewCount, rating.toFloat())
        } else if (reviewCount <= 0 && state != ICLState.LOADING) {
            // Reserves 8dp plus 20dp, matching the bar's minimum height; for example, reviewCount
            // 0 in DEFAULT takes this branch, while reviewCount 0 in LOADING falls through to the
            // skeleton bar.
            Spacer(Modifier.padding(top = 8.dp).height(20.dp))
        } else {
            ICLRatingBar(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(min = 20.dp),
                state = state ?: ICLState.DEFAULT,
                starCount = reviewCount.toString(),
                scale = ButtonScale.SMALL,
                rating = rating.toFloat()
            )
        }

        ProductSoldMessage(
            modifier = Modifier.padding(top = 4.dp),
            text = soldMessage ?: ""
        )

        // 5. Price Block, custom or default with the AS label
        if (priceContent != null) {
            // A custom price replaces both Price and the AS label, so showAsLabel has no effect
            // when priceContent is set.
            priceContent(state)
        } else {
            Price(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .heightIn(min = 24.dp),
                state = state,
                discountType = price,
                saveInCart = isSale,
                seePriceInCart = priceType == 2,
                listPrice = priceText,
                discountPrice = strikePriceText,
                discountPercentage = salePrice,
                saveInCartMessage = badgeText,
                isOutOfStock = isUnavailable
            )

            if (showAsLabel) {
                LabelForASProduct()
            }
        }

        // Composed after the price section in every branch, custom or default.
        content?.invoke(this)
    }
}
