/*
 * Renders the price block of a product card from one ProductCardV5Data. When seePriceInCart is
 * set, only the seePriceContent lambda runs. Otherwise a column stacks two flow rows. The first
 * row holds the primary price and either a struck-through secondary price or a bracketed
 * per-serving price, chosen by showSecondaryPrice. The second row holds a percent-off badge and
 * the struck-through secondary price, and appears only for a positive discount. Colors, spacing
 * and typography come from ICLTokens, and dark mode reads a separate primary price color.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.pdp.compose.buybox.fixedRTLPricePerUnit
import com.melvovan.android.compose.ui.toColor
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.AppPaletteDesign26
import com.melvovan.android.compose.ui.theme.ICLTokens

// Lays out the primary, secondary and discount prices of a product card, or the
// "see price in cart" content when the product provides that text.
@Composable
fun MelvoVanChoicePriceLayout(
    product: ProductCardV5Data,
    seePriceContent: @Composable (String) -> Unit = {
        ICLText(it, color = ICLTokens.colors.colorTextSecondary)
    }
,
    showSecondaryPrice: Boolean = false
){
    val seePriceInCart =product.seePriceInCart
    // Any non-null value here replaces the whole price column, so none of the price fields below
    // are read.
    if (seePriceInCart != null) {
        seePriceContent(seePriceInCart)
    } else
    Column(
        Modifier.heightIn(min = 24.dp),
        verticalArrangement=Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
                // In dark mode only primaryPriceDarkColor is read; if it is null, the light
                // primaryPriceColor is not tried and the theme's textPrimary is used instead.
                val primaryPriceColor: Color? = if (ICLTokens.isDarkMode)
                    product.primaryPriceDarkColor?.toColor()
                else
                    product.primaryPriceColor?.toColor()
                FlowRow(
                    horizontalArrangement=Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    // A null primaryPrice still renders a text with an empty string, so the row
                    // keeps its first slot.
                    ICLText(
                        product.primaryPrice ?: "",
                        modifier = Modifier.id("iCLPrimaryPrice"),
                        style=ICLTokens.typography.price.current,
                        color = primaryPriceColor ?: ICLTokens.colors.common.textPrimary
                    )
                    // Holds whichever smaller text this row shows in either branch; it stays null
                    // when nothing qualifies, and then no second text is emitted.
                    var pricePerServing : String? =null
                    if(showSecondaryPrice){
                        // True only when the discount is absent or exactly 0.0. With a discount of
                        // 10.0 this is false, so the secondary price is left out here and appears
                        // instead in the discount row below. This keeps the "iCLSecondaryPrice" id
                        // from appearing twice.
                        val isSlidesPrice=product.discountPercentage == null || product.discountPercentage==0.0
                           // The secondary price is also dropped when it is blank or when it
                           // matches the primary text exactly. For example, "10.00" and "10.00"
                           // would show only once.
                           if (!product.secondaryPrice.isNullOrBlank()
                              && isSlidesPrice && product.primaryPrice!=product.secondaryPrice
                        )
                            pricePerServing = product.secondaryPrice
                        if (pricePerServing != null)
                            ICLText(
                                pricePerServing,
                                modifier = Modifier.id("iCLSecondaryPrice"),
                                textDecoration = TextDecoration.LineThrough,
                                maxLines = 1,
                                style= TextStyle(
                                    fontSize = 12.sp, color = ICLTokens.colors.colorTextSecondary)
                            )
                    }
                    else {
                        // Without showSecondaryPrice, the per-serving text goes through
                        // fixedRTLPricePerUnit and is shown in parentheses with no test id.
                        pricePerServing = product.pricePerServing?.fixedRTLPricePerUnit()
                        if (pricePerServing != null)
                            ICLText(
                                "($pricePerServing)",
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    color = ICLTokens.colors.colorTextSecondary
                                )
                            )
                    }
                }
                // Copying the nullable property to a local lets the null check smart-cast it for
                // the comparison and for toInt.
                val discountPercentage = product.discountPercentage
                // A zero or negative discount hides the whole badge row.
                if (discountPercentage != null &&discountPercentage>0.0)
                    FlowRow(
                        Modifier.padding(top=ICLTokens.dimensions.spacingXxs),
                        horizontalArrangement=Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
                        itemVerticalAlignment = Alignment.CenterVertically
                    ) {
                        // The "{0}" placeholder in the resource is replaced by the truncated
                        // integer, so 15.7 becomes "15". The first padding sits outside the orange
                        // rounded background as a gap. The second padding sits inside it. The 16sp
                        // centered line height fits within the fixed 20dp height.
                        ICLText(
                            stringResource(R.string.ids_txt_percent_off).replace(
                                oldValue = "{0}",
                                newValue = (discountPercentage).toInt().toString()
                            ),
                            modifier = Modifier
                                .height(20.dp)
                                .padding(end=ICLTokens.dimensions.spacingXxs)
                                .background(
                                    ICLTokens.colors.containerColorBgOrange,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            style = TextStyle(
                                lineHeight = 16.sp,
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                ),
                                fontSize = 12.sp,
                                color = ICLTokens.colors.colorTextPrimary,
                                fontWeight = FontWeight.Bold
                            ))
                        // Unlike the first row, this text has no blank or equality check and shows
                        // whenever secondaryPrice is non-null, whatever showSecondaryPrice is set
                        // to.
                        product.secondaryPrice?.let { pricePerServing ->
                            ICLText(
                                pricePerServing,
                                modifier = Modifier.id("iCLSecondaryPrice"),
                                style= TextStyle(textDecoration = TextDecoration.LineThrough,
                                    fontSize = 12.sp, color = ICLTokens.colors.colorTextSecondary)
                            )
                        }
                    }
            }
    }
