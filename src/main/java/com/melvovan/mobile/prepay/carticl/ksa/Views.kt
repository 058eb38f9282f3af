/*
 * Supplies two Compose pieces for the cart's sticky area: a background color chosen from the cart
 * view state, and a clickable "unlock" link followed by an arrow icon. getStickyBkgColor checks
 * its cases in order, turns the first match into a color resource and falls back to transparent.
 * ShopButtonSection measures its label against half the window width before laying it out, so a
 * label that wraps gets a narrower cap. Errors in either are reported to HandleExceptionUtils
 * under the "Checkout" tag instead of propagating.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

@Composable
fun getStickyBkgColor(state: CartViewState): Color {
    // Only the resource id is chosen inside the try. Any exception, including one from the Koin
    // config lookup, is reported and yields null, which becomes Color.Transparent.
    val colorRes: Int? = try {
        val message = state.shippingPromoBanner?.message
        val code = state.shippingPromoBanner?.code
        when {
            // Branches are checked top to bottom and the first true one wins. When the new
            // recommendations section is enabled, the background is transparent whatever the
            // banners say.
            CheckoutKoinContext.get().get<PrepayConfig>().isNewRecommendationsSectionEnabled -> {
                null
            }

            state.showShopEligibleItemsAddon -> {
                R.color.ContainerColorBgBlue
            }

            // Both the promo message and its code must be non-blank. A banner with only one of
            // them falls through to the free-shipping checks.
            message.isNotNullOrBlank() && code.isNotNullOrBlank() -> {
                R.color.ContainerColorBgBlue
            }

            // Elvis binds tighter than >=, so this reads (ratio ?: 0) >= 100 inside the &&. A
            // ratio of 100 gives green, while 99 or a null ratio falls through to the blue case
            // below.
            state.showFreeShippingBanner&&state.freeShippingRatio?:0>=100-> R.color.ContainerColorBgGreen

            state.showFreeShippingBanner -> R.color.ContainerColorBgBlue

            else -> null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getStickyBkgColor",e, "Checkout")
        null
    }
    // colorResource must run during composition, so it is applied here, outside the try, to the
    // chosen id.
    return colorRes?.let { colorResource(it) } ?: Color.Transparent
}

@Composable
fun ShopButtonSection(testId: String = "", onClickShopForEligibleItemsFreeShipping: (() -> Unit)? = null) {
        // containerSize is in pixels, so maxWidth is half the window width in px; a 1080 px window
        // gives 540.
        val maxWidth = LocalWindowInfo.current.containerSize.width / 2
        val text = stringResource(id = R.string.ids_ldl_cart_unlock)
        val style = TextStyle(
            color = colorResource(id = R.color.ColorTextLink),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            lineHeight = 20.sp
        )
        val density = LocalDensity.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        // Limit the width further when the text wraps to multiple lines
        val width = try { if (Paragraph(
                text,
                style,
                constraints = Constraints(maxWidth = maxWidth),
                density,
                fontFamilyResolver
            ).lineCount > 1
        ) {
            // A label that needs more than one line at 540 px is capped at 378 px (0.7 of it),
            // converted to dp through the current density.
            Modifier.widthIn(max = with(density) { (maxWidth * 0.7f).toDp() })
        } else {
            Modifier.widthIn(max = with(density) { maxWidth.toDp() })
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("ShopButtonSection",e, "Checkout")
            // If measuring fails, the full half-width cap is used, as for a single-line label.
            Modifier.widthIn(max = with(density) { maxWidth.toDp() })
        }

        // The Spacer, Row and Icon are emitted straight into the caller's layout with no wrapping
        // container, so the parent decides how they are arranged.
        Spacer(modifier = Modifier.width(8.dp))
        Row(
            modifier = width
                .clickable(onClick = {
                    try {
                        // A null callback makes the click a no-op.
                        onClickShopForEligibleItemsFreeShipping?.invoke()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("ShopButtonSection\$lambda\$1\$lambda\$0",e, "Checkout")
                    }
                })
                .heightIn(min = 32.dp)
                .id(testId),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This uses the same string and style as the measured Paragraph, so the width cap
            // matches what is drawn. Text beyond two lines is ellipsized.
            ICLText(
                text = stringResource(id = R.string.ids_ldl_cart_unlock),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextLink),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 20.sp
                ),
                textAlign = TextAlign.End,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The arrow sits outside the clickable Row, so tapping it does not run the callback.
        Icon(
            painter = painterResource(id = R.drawable.background_add_one_arrow_for_freeshipping),
            contentDescription = "image description",
            modifier = Modifier
                .size(20.dp)
                .padding(4.dp),
            tint = colorResource(id = R.color.ColorTextLink)
        )
}
