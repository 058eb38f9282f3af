package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.util.AppPalette

// Lower part of a bundle card: title, subtitle, product bundles, price row and cart button.
// The background gradient uses startColor/endColor when both are set, else gradientColor.
@Composable
fun LowerCard(
    modifier: Modifier,
    title: String = "",
    subtitle: String = "",
    isEnabled: Boolean = true,
    products: List<Product>,
    bundleIndex: Int = -1,
    priceValue: String = "",
    priceLabel: String = "",
    price: Double? = null,
    startColor: Color? = null,
    endColor: Color? = null,
    bundleColorA: Color,
    bundleColorB: Color,
    gradientColor: Color,
    cartEnabled: Boolean = false,
    onProductClick: (Product, Int) -> Unit,
    onCartClick: (List<Product>, Int) -> Unit,
    i1: Int,
    i2: Int,
    compact: Boolean = false
) {
    var sColor = gradientColor
    var eColor = gradientColor
    // With only one of startColor or endColor set, both stops stay gradientColor and the
    // background is a flat fill.
    ifAllNotNull(startColor, endColor) { start, end -> sColor = start; eColor = end }
    // Padding comes before background, so in non-compact mode the 210dp top gap stays transparent
    // and the rounded gradient starts below it.
    Column(
        modifier = modifier
            .padding(top = if (compact) 0.dp else 210.dp)
            .background(
                shape = RoundedCornerShape(13.dp),
                brush = Brush.verticalGradient(
                    0F to sColor,
                    .80F to eColor
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ICLText(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                textStyle = TextStyle(
                    color = getTextPrimary(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            )
            Spacer(modifier = Modifier
                .height(4.dp)
                .fillMaxWidth())
            ICLText(
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                textStyle = TextStyle(
                    color = getTextPrimary(),
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
        }
        // The weighted spacer pushes the bundles, divider and price row to the bottom of the card.
        // It only adds space when the modifier gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1F))
        ProductBundles(
            modifier = Modifier,
            bundleColorA = bundleColorA,
            bundleColorB = bundleColorB,
            products = products,
            isEnabled = isEnabled,
            onProductClick = onProductClick,
            i1 = i1,
            i2 = i2
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        // The divider colour is picked from the dark-mode flag at composition time.
        val isDark = Config.isDarkMode().value
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(if (isDark) AppPalette.neutral800 else AppPalette.neutral100)
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 11.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price takes all the width the button leaves, so the cart button always sits at
            // the trailing edge.
            BundlePrice(
                modifier = Modifier.weight(1F),
                bundleIndex = bundleIndex,
                priceLabel = priceLabel,
                priceValue = priceValue,
                price = price,
            )
            // The cart callback gets the full products list with i1, not bundleIndex.
            CartButton(
                enabled = cartEnabled,
                onClick = {
                    onCartClick.invoke(products, i1)
                }
            )
        }
    }
}
