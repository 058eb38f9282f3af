/*
 * Renders one cart line item as a rounded card for a lazy list, and is passed wherever a
 * composable (LazyItemScope, Int) -> Unit item builder is expected. An instance holds the item
 * list, a Context and a CartIntentHandler. On each call it looks up the item by index and lays out
 * the image, tags, name, quantity pill, prices and discount rows. The tags and the discount rows
 * share the same handler, and click handlers are remembered so recomposition reuses them.
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.bogo.model.isAutoShipSubscriptionDiscountApplied
import com.melvovan.mobile.prepay.carticl.ksa.LineItemDiscountDetailBogoVersion
import com.melvovan.mobile.prepay.carticl.ksa.PriceSection
import com.melvovan.mobile.prepay.carticl.ksa.ProductTags
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntentHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType

/**
 * The list is fixed per instance, so the lazy list's item count must come from this same list or
 * index lookups can fall outside it.
 */
class BasketItemContent(private val items: List<LineItemViewState>, private val context: Context, private val cartActionHandler: CartIntentHandler) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be in 0 until items.size, otherwise this lookup throws and composition
        // fails.
        val item = items[index]
        // Clip comes before background and clickable so the ripple stays inside the rounded
        // corners, and padding comes after clickable so the whole card, padding included, reacts
        // to taps.
        Row(
            modifier = Modifier
                .clip(roundedCorners8)
                .background(colorResource(id = R.color.ColorBgWhite), roundedCorners8)
                .clickable(onClick = remember(context,item,index) { ProductClickAction(context,item,index) })
                .padding(16.dp)
                .melvovanId("share_cart_available_product_container"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            ICLImage(Modifier, item.frontImg, ImageSize.xSmall)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                ProductTags(Modifier, item, cartActionHandler)
                // Long product names are capped at two lines and cut with an ellipsis.
                ICLText(
                    text = item.prodName,
                    modifier = Modifier.id("com.melvovan:id/product_card_brand_name"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight(400),
                        color = colorResource(id = R.color.ColorTextPrimary)
                    )
                )
                // End alignment pushes the quantity pill, prices and discount rows to the right
                // edge, and the 12.dp top padding separates them from the name.
                Column(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // Quantity selector
                    ICLOutlinedButton(
                        modifier = Modifier.sizeIn(minWidth = 82.dp),
                        loading = false,
                        text = item.prodQty.toString(),
                        shape = CircleShape,
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
                        colors = OutlinedButtonColors.general,
                        endIcon = painterResource(id = R.drawable.product_card_spinner_expand),
                        horizontalArrangement = Arrangement.SpaceBetween
                    )
                    // Both the original and the total price are handed over, and PriceSection
                    // decides how to show them.
                    PriceSection(Modifier.padding(top = 8.dp), item.originPrice, item.totalPrice)
                    // A null discount list shows no discount rows, and otherwise rows follow the
                    // list's order.
                    item.sortAllLineItemDiscounts?.forEach { discount ->
                        val discountDisplayName = discount.discountDisplayName
                        val formattedAmount = discount.formattedAmount
                        // Discounts whose name or amount is null or blank get no row, and the
                        // explicit null checks smart-cast both values to non-null for the call
                        // below.
                        if (discountDisplayName != null && discountDisplayName.isNotNullOrBlank() &&
                            formattedAmount != null && formattedAmount.isNotNullOrBlank()
                        ) {
                            // Only trial discounts react to clicks
                            val trialModifier = if (discount.discountType == CartProductDiscountType.Trial.type) {
                                // Keyed only on context, so every trial row at this position
                                // reuses one handler across recompositions.
                                Modifier.clickable(onClick = remember(context) { TrialDiscountClickAction(context) })
                            } else {
                                Modifier
                            }
                            // The autoship flag is true only when both the item and this discount
                            // report it, so an item with autoship but a non-autoship discount
                            // passes false.
                            LineItemDiscountDetailBogoVersion(
                                trialModifier,
                                discountDisplayName,
                                formattedAmount,
                                isAutoShipSubscriptionDiscountApplied(item) && isAutoShipSubscriptionDiscountApplied(discount),
                                cartActionHandler
                            )
                        }
                    }
                }
            }
        }
    }
}
