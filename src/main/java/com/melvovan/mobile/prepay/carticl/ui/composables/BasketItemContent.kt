/*
 * Draws one basket line item as a rounded white card in a lazy list. The class is itself the
 * composable item callback, so it holds the whole item list and looks up the entry by index on
 * each call. The card shows the product image beside a column holding discount tags, the product
 * name, an action button, the original and adjusted totals, and one row per usable line-item
 * discount. Tapping anywhere on the card runs a remembered BasketItemClick, while the discount
 * rows receive the cart intent handler.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntentHandler
import com.melvovan.mobile.prepay.carticl.domain.hasAutoShipBogoApplied
import com.melvovan.mobile.prepay.carticl.domain.isValidAutoShipDiscount
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

/**
 * Implementing the LazyItemScope function type lets one instance be passed wherever item content
 * is taken and serve every index from the same list, context and handler.
 */
class BasketItemContent(
    private val items: List<LineItemViewState>,
    private val context: Context,
    private val cartActionHandler: CartIntentHandler
) : @Composable LazyItemScope.(index: Int) -> Unit {

    /**
     * The receiver of the function type arrives as the scope parameter, which the body does not
     * use.
     */
    @Composable
    @Suppress("TrailingLambda")
    override fun invoke(scope: LazyItemScope, index: Int) {
        // This shadows the list field, so every later use of items refers to the single
        // LineItemViewState at this index; an index outside the list throws here, since nothing
        // guards it.
        val items = items[index]
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .clip(roundedCorners8)
                .background(
                    color = colorResource(R.color.ColorBgWhite),
                    shape = roundedCorners8,
                )
                .clickable(
                    onClick = remember(context, items, index) {
                        // Keyed on context, item and index, the click object is rebuilt only when
                        // one of them changes, not on every recomposition.
                        BasketItemClick(
                            context = context,
                            items = items,
                            index = index
                        )
                    }
                )
                .padding(16.dp).melvovanId("share_cart_available_product_container")
        ) {
            // The small front image sits at the top left of the card, with the text column taking
            // the remaining row width.
            ICLImage(
                modifier = Modifier,
                items.frontImg,
                size = ImageSize.xSmall,
            )
            // When discountFlags is null the filtered value stays null, and the copied state
            // passed to ProductTags carries null as well.
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start,
                content = {
                    // Flash deal tags are left out of this card
                    val discounts = items.discountFlags?.filterNot { discount ->
                        discount.discountType == CartProductDiscountType.FlashDeal.type
                    }
                    ProductTags(
                        modifier = Modifier.fillMaxWidth(),
                        itemState = items.copy(discountFlags = discounts)
                    )
                    ICLText(
                        text = items.prodName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 24.sp,
                        ),
                        modifier = Modifier.id("com.melvovan:id/product_card_brand_name")
                    )
                    Column(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // The click handler is the same BasketButtonClick for every row, while the
                        // label is built from this row's item.
                        ICLTextButton(
                            onClick = BasketButtonClick,
                            modifier = Modifier.sizeIn(minWidth = 82.dp),
                            shape = CircleShape,
                            colors = OutlinedButtonColors.general,
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            content = { BasketButtonLabel(items) }
                        )
                        // The original total is passed positionally and the adjusted total as the
                        // sale price.
                        PriceSection(
                            modifier = Modifier.padding(top = 8.dp),
                            items.formattedOriginalTotal,
                            formattedSalePrice = items.formattedAdjustedTotal,
                        )
                        // A null discount list draws no rows; otherwise rows appear in the list's
                        // own order.
                        val lineItemDiscounts = items.sortAllLineItemDiscounts
                        lineItemDiscounts?.forEach {
                            val discountDisplayName = it.discountDisplayName
                            val formattedAmount = it.formattedAmount
                            // The explicit null tests smart-cast both values to non-null String
                            // for the call below; a discount failing either test draws no row at
                            // all.
                            if (discountDisplayName != null && discountDisplayName.isNotNullOrBlank() &&
                                formattedAmount != null && formattedAmount.isNotNullOrBlank()
                            ) {
                                // Only Trial discounts get the clickable modifier from
                                // trialDiscountClickable; every other type uses a plain Modifier.
                                val modifier = when (it.discountType) {
                                    CartProductDiscountType.Trial.type -> Modifier.trialDiscountClickable(it)
                                    else -> Modifier
                                }
                                // The free-item flag needs both checks, for example an item with
                                // an auto-ship BOGO applied but a discount that fails
                                // isValidAutoShipDiscount gives false.
                                LineItemDiscountDetailBogoVersion(
                                    modifier = modifier,
                                    discountText = discountDisplayName,
                                    discountPrice = formattedAmount,
                                    hasBogoFreeItem = hasAutoShipBogoApplied(items) && isValidAutoShipDiscount(it),
                                    cartActionHandler = cartActionHandler,
                                )
                            }
                        }
                    }
                })
        }
    }
}
