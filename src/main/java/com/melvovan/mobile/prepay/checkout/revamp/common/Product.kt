/*
 * Draws 58dp checkout product thumbnails with small overlays in their bottom corners.
 * ProductItemWithCountAndSubscribe and GiftProductItem both stack, in one Box, an image loaded by
 * Coil with CoilBgColorRemoveTransformation on a gray rounded background. Over it, a circular
 * count badge sits bottom-left when quantity is above one, and a 16dp tinted icon sits
 * bottom-right. The regular item fades and desaturates the image when stock is unavailable and
 * shows its icon only when subscribed. The gift item never fades and always shows the gift icon.
 */
package com.melvovan.mobile.prepay.checkout.revamp.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R

@Preview
@Composable
fun PreviewProduct() {
    // The sample takes every visible branch: quantity 2 brings up the badge, isSubscribed brings
    // up the icon, and availableStock true leaves the image unfiltered.
    ProductItemWithCountAndSubscribe(
        modifier = Modifier,
        availableStock = true,
        imageUrl = "https://images.example/image/upload/f_auto,q_auto:eco/images/lex/lex16039/l/276.jpg",
        quantity = 2,
        isSubscribed = true
    )
}

/**
 * The three flags and quantity each switch one visual part on their own, so any mix is valid.
 */
@Composable
fun ProductItemWithCountAndSubscribe(
    modifier: Modifier,
    availableStock: Boolean,
    imageUrl: String,
    quantity: Int,
    isSubscribed: Boolean
) {
    // The size is chained after the caller's modifier, so it applies to whatever the caller
    // passes. Children are drawn in order, so the badge and icon paint over the image.
    Box(
        modifier = modifier.size(58.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner padding keeps the picture inset from the edges of its rounded gray background.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .transformations(CoilBgColorRemoveTransformation())
                .build(),
            contentDescription = "product_iamge",
            modifier = Modifier
                .size(58.dp)
                .background(
                    ICLTokens.colors.imageColorBgGray,
                    roundedCorners8
                )
                .padding(ICLTokens.dimensions.spacingXs),
            // Unavailable products are shown faded and in grayscale
            alpha = if (availableStock) 1f else 0.6f,
            colorFilter = if (availableStock) {
                // A null filter draws the image unchanged.
                null
            } else {
                val colorMatrix = ColorMatrix()
                // A saturation of 0 removes all colour from the image, which leaves it in
                // grayscale.
                colorMatrix.setToSaturation(0f)
                ColorFilter.colorMatrix(colorMatrix)
            }
        )
        // A quantity of 0, 1 or a negative value shows no badge, and 2 shows "2".
        if (quantity > 1) {
            // Modifier order builds the badge from the outside in: a 4dp inset, then a white 1dp
            // ring, a 1dp gap, a filled circle at least 20×20dp and 5dp side padding. A one-digit
            // count stays round, while a wider count like "12" stretches it.
            ICLText(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomStart)
                    .border(1.dp, Color.White, CircleShape)
                    .padding(1.dp)
                    .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                    .background(colorResource(id = R.color.ProgressColorBgBase), CircleShape)
                    .padding(horizontal = 5.dp)
                    .wrapContentHeight()
                    .melvovanId("product_quantity"),
                text = quantity.toString(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(
                        id = R.color.ColorTextPrimary
                    ),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        if (isSubscribed) {
            // The icon is tinted with colorTextEmphasisTrial, so whatever colours are in the
            // drawable do not show.
            Image(
                painter = painterResource(id = R.drawable.icon_ans_label),
                contentDescription = "icon",
                modifier = Modifier
                    .padding(4.dp)
                    .size(16.dp)
                    .align(Alignment.BottomEnd),
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
            )
        }
    }
}

/**
 * A gift item has no stock or subscription inputs, so its image is never faded and its corner icon
 * is fixed.
 */
@Composable
fun GiftProductItem(
    modifier: Modifier,
    quantity: Int,
    imageUrl: String,
) {
    Box(
        modifier = modifier.size(58.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // No alpha or colorFilter is set, so the gift image always shows at full colour.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .transformations(CoilBgColorRemoveTransformation())
                .build(),
            contentDescription = "product_gift_iamge",
            modifier = Modifier
                .size(58.dp)
                .background(
                    ICLTokens.colors.imageColorBgGray,
                    roundedCorners8
                )
                .padding(ICLTokens.dimensions.spacingXs),
        )

        // This badge is identical to the regular item's, including the same test id, and appears
        // only for quantities above 1.
        if (quantity > 1) {
            ICLText(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomStart)
                    .border(1.dp, Color.White, CircleShape)
                    .padding(1.dp)
                    .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                    .background(colorResource(id = R.color.ProgressColorBgBase), CircleShape)
                    .padding(horizontal = 5.dp)
                    .wrapContentHeight()
                    .melvovanId("product_quantity"),
                text = quantity.toString(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(
                        id = R.color.ColorTextPrimary
                    ),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }

        // This icon has no condition, unlike the subscription icon, so every gift thumbnail
        // carries it.
        Image(
            painter = painterResource(id = R.drawable.ic_lined_gift),
            contentDescription = "icon",
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp)
                .align(Alignment.BottomEnd),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
        )
    }
}
