/*
 * Renders a product page's promo pricing: a green coupon-shaped badge with a check icon and promo
 * text, next to the original price struck through. There is also a separate orange rounded
 * discount tag. PromoDiscountPriceView places the badge and the price in a FlowRow. The badge is a
 * ConstraintLayout in which one Row anchors everything: the caret above it and the notch images on
 * both sides are all constrained to the Row's edges, so they follow its size. The notch drawables
 * are picked from the current layout direction, and the preview functions render fixed sample
 * strings.
 */
package com.melvovan.mobile.product.pdp.compose.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

@Composable
fun PromoDiscountPriceView(
    content: String,
    originalPrice: String,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {

        PromoDiscountView(modifier = Modifier, content = content)

        OriginalPriceView(price = originalPrice)
    }
}

@Preview
@Composable
fun PromoDiscountPriceViewPreview() {
    // The column is 250.dp wide, and the padding is applied inside that width, so each price view
    // gets 250 - 2×16 = 218.dp.
    Column(modifier = Modifier.width(250.dp).padding(16.dp)) {
        PromoDiscountPriceView(content = "GOLD60: 10% off", originalPrice = "$60.00")
        Spacer(modifier = Modifier.width(8.dp))
        PromoDiscountPriceView(content = "CUSTOMIZED GOLD60: 10% off", originalPrice = "$60.00")
    }
}

/**
 * The background is applied before the padding, so the orange rounded fill covers the 6.dp
 * horizontal and 2.dp vertical padding around the text. It does not only sit behind the glyphs.
 */
@Composable
fun DiscountView(content: String) {
    Text(
        text = content,
        modifier = Modifier
            .wrapContent()
            .background(
                color = colorResource(id = R.color.ContainerColorBgOrange),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 6.dp, vertical = 2.dp),
        style = TextStyle(
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            lineHeight = 20.sp
        ),
    )
}

@Preview
@Composable
fun DiscountViewPreview() {
    Column(modifier = Modifier.wrapContent().padding(16.dp)) {
        DiscountView(content = "20% off")
    }
}

/**
 * The Row alone decides the badge's size, and the caret and both notches are constrained to its
 * edges, so longer content widens the whole coupon.
 */
@Composable
fun PromoDiscountView(
    modifier: Modifier, content: String
) {

    // Notch drawables are picked from the layout direction, so the coupon shape stays mirrored
    // correctly in right-to-left locales.
    val isLTR = LocalLayoutDirection.current == LayoutDirection.Ltr

    // The 4.dp goes on the start side only, leaving room for the start notch that is drawn outside
    // the row's start edge. Start padding already follows the layout direction, so in RTL it lands
    // on the right as well.
    ConstraintLayout(modifier = Modifier.wrapContent().padding(start = 4.dp)) {
        // Create references for each row item
        val (row, topCaret, startNotch, endNotch) = createRefs()

        // topNotch is drawn on the start side and bottomNotch on the end side. In LTR that is the
        // left and right drawables, and in RTL the two swap.
        val topNotch: Int = if (isLTR) {
            R.drawable.ic_coupon_left
        } else {
            R.drawable.ic_coupon_right
        }

        val bottomNotch: Int = if (isLTR) {
            R.drawable.ic_coupon_right
        } else {
            R.drawable.ic_coupon_left
        }


        // The green background comes before the padding, so the fill includes the 4.dp horizontal
        // and 2.dp vertical inset. The Row's bounds are therefore the padded green edge that the
        // decorations attach to.
        Row(
            modifier = Modifier
                .background(colorResource(id = R.color.Green100))
                .constrainAs(row) {
                    width = Dimension.wrapContent
                }
                .padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_coupon_done),
                contentDescription = "Row Icon",
                colorFilter = ColorFilter.tint(colorResource(id = R.color.Gray1400))
            )
            Spacer(modifier = Modifier.width(2.dp))
            ICLText(text = content,
                style = TextStyle(
                    color = colorResource(id = R.color.Gray1400),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 20.sp
                ))
        }

        // Place Caret above the row
        Image(painter = painterResource(id = R.drawable.ic_coupon_caret),
            contentDescription = "Top Caret",
            modifier = Modifier.constrainAs(topCaret) {
                // The caret's bottom meets the Row's top, so it sits fully above the badge, 12.dp
                // in from the Row's start. It uses the same green tint so it reads as part of the
                // coupon.
                bottom.linkTo(
                    row.top
                ) // Positioned at the top of the row
                start.linkTo(row.start, margin = 12.dp)
            },
            colorFilter = ColorFilter.tint(colorResource(id = R.color.Green100)))

        // Place Start Notch at the start side of the row
        Image(painter = painterResource(id = topNotch),
            contentDescription = "Start Notch",
            modifier = Modifier.constrainAs(startNotch) {
                end.linkTo(row.start)
                top.linkTo(row.top)
                bottom.linkTo(row.bottom)
                // The top and bottom are linked to the Row and the height is fillToConstraints, so
                // the notch is exactly as tall as the Row. With 20.sp text that is 20.sp plus
                // 2×2.dp. ContentScale.FillHeight then scales the drawable to that height.
                height = androidx.constraintlayout.compose.Dimension.fillToConstraints
            },
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.Green100)))

        // Place End Notch at the end side of the row
        Image(painter = painterResource(id = bottomNotch),
            contentDescription = "End Notch",
            modifier = Modifier.constrainAs(endNotch) {
                // The end notch mirrors the start one: it is attached outside the Row's end edge
                // and stretched to the Row's height in the same way.
                start.linkTo(row.end)
                top.linkTo(row.top)
                bottom.linkTo(row.bottom)
                height = androidx.constraintlayout.compose.Dimension.fillToConstraints
            },
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.Green100)))
    }
}

@Preview
@Composable
fun PromoDiscountViewPreview() {
    Column(modifier = Modifier.wrapContent().padding(16.dp)) {
        PromoDiscountView(modifier = Modifier, content = "GOLD60: 10% off")
    }

}

/**
 * The secondary color, weight 400 and line-through mark this as the pre-discount price. It uses
 * the same 14.sp size and 20.sp line height as the badge text.
 */
@Composable
fun OriginalPriceView(price: String) {
    Text(
        text = price, style = TextStyle(
            color = colorResource(id = R.color.ColorTextSecondary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            textDecoration = TextDecoration.LineThrough,
            lineHeight = 20.sp
        )
    )
}
