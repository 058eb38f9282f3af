/*
 * Draws a fixed strip of six sample product cards in a horizontally scrolling row, with the right
 * end covered by a gradient fade and an arrow icon. The caller picks the strip, icon and card
 * colors, so the same row can be shown on a light or a dark background. Each card is a rounded
 * square, and a circular quantity badge is added only for products whose quantity is above one.
 * Two previews render the row in both color schemes.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight

/**
 * Serves as the strip color in the dark scheme and as the arrow tint in the light scheme.
 */
val DarkBackground: Color = Color(0xFF222222)

val LightBackground: Color = Color(0xFFFFFFFF)

/**
 * Default card fill, used when the caller passes no card color.
 */
val CardBackground: Color = Color(0xFFF5F5F5)

val BadgeColor: Color = Color(0xFF4A4A4A)

/**
 * The product list is created inside the composable without remember, so it is rebuilt on every
 * recomposition.
 */
@Composable
fun OrderSummaryRow(
    backgroundColor: Color,
    iconTint: Color,
    cardBackgroundColor: Color = CardBackground
) {
    val products = listOf(
        ProductItem(1, "Vitamin C"),
        ProductItem(2, "Omega 800"),
        ProductItem(3, "Zinc", quantity = 2),
        ProductItem(4, "Cream", quantity = 2),
        ProductItem(5, "Soap"),
        ProductItem(6, "Other")
    )

    // Later children of a Box draw above earlier ones, so the gradient overlay and arrow sit on
    // top of the scrolling list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .background(backgroundColor)
    ) {
        // 1. Lista Horizontal
        LazyRow(
            modifier = Modifier.align(Alignment.CenterStart),
            contentPadding = PaddingValues(start = 16.dp, end = 100.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each product becomes an 80dp card with a 12dp gap. The 100dp end padding stops the
            // last card's right edge 100dp from the strip end, which is inside the 140dp overlay,
            // so the last card stays partly under the fade.
            items(products) { product ->
                ProductCard(product = product, cardBackgroundColor = cardBackgroundColor)
            }
        }

        // 2. Botón "Ir derecha" (CTA)
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(140.dp)
                .fillMaxHeight()
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            backgroundColor.copy(alpha = 0f),
                            backgroundColor.copy(alpha = 0.6f),
                            backgroundColor,
                            backgroundColor
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The overlay gradient has four evenly spaced stops, so it is fully opaque from two
            // thirds of its 140dp width, about 93dp, to the edge. The 40dp icon is centered in the
            // overlay, then drawn 10dp further right without changing its layout position.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "More",
                modifier = Modifier
                    .size(40.dp)
                    .offset(x = 10.dp)
                    .clickable { },
                tint = iconTint
            )
        }
    }
}

/**
 * Draws an 80dp box with an empty rounded card filling it and, if needed, a badge layered on top.
 */
@Composable
fun ProductCard(product: ProductItem, cardBackgroundColor: Color) {
    Box(
        modifier = Modifier.size(80.dp)
    ) {
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = cardBackgroundColor)
        ) {
        }

        // With the sample data, only Zinc and Cream have quantity 2 and so show a badge.
        if (product.quantity > 1) {
            // The offset pushes the badge 6dp out past the card's bottom-left corner. Clipping
            // before the background makes the fill a circle.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = (-6).dp, y = 6.dp)
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(BadgeColor)
                    .itemShadow(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "${product.quantity}",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

// Returns the modifier unchanged.
fun Modifier.itemShadow(): Modifier = this

/**
 * Stacks a light row above a dark row in one 411dp-wide frame to compare them.
 */
@Preview(
    name = "Comparación Dark vs Light",
    showBackground = true,
    widthDp = 411,
    heightDp = 400
)
@Composable
fun CombinedPreview() {
    MaterialTheme {
        Column(Modifier.fillMaxSize()) {
            // On the light strip the arrow uses the dark color so it stays visible.
            OrderSummaryRow(
                backgroundColor = LightBackground,
                iconTint = DarkBackground
            )

            OrderSummaryRow(
                backgroundColor = DarkBackground,
                iconTint = Color.White
            )
        }
    }
}
/**
 * Renders only the dark variant, without the MaterialTheme wrapper.
 */
@Preview(showBackground = true, widthDp = 411)
@Composable
fun DarkModeOnlyPreview() {
    OrderSummaryRow(backgroundColor = DarkBackground, iconTint = Color.White)
}
